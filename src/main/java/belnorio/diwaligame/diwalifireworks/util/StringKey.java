package belnorio.diwaligame.diwalifireworks.util;

public enum StringKey {

    //List of all the String's that will be stored in sharedPreferences
    JSONSPLASH(""), JSONSEXIT("");

    private String defaultValue;

    StringKey(String value) {
        this.defaultValue = value;
    }

    /**
     * The enum name is the stored key, so renaming a constant orphans its string.
     */
    public String getKey() {
        return name();
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
