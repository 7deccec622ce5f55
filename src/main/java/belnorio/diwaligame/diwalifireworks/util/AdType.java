package belnorio.diwaligame.diwalifireworks.util;

public enum AdType {

    //List of all the int's that will be stored in sharedPreferences
    ADS(1);

    private int value;

    AdType(int value) {
        this.value = value;
    }

    /**
     * The constant's name is the stored key, so renaming it loses saved values.
     */
    public String getKey() {
        return name();
    }

    public int getValue() {
        return value;
    }


}
