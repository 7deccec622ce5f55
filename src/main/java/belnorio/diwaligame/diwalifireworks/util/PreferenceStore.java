package belnorio.diwaligame.diwalifireworks.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    //This single instance of SharedPreference file will be used though out the App
    private static SharedPreferences preferences;

    //This should be called before using any of the other methods
    public static void init(Context context) {
        // Only the first call's context is used; later calls do nothing.
        if (preferences == null) {
            preferences = context.getSharedPreferences("shared_file", Context.MODE_PRIVATE);
        }
    }

    /**
     * Every getter and setter dereferences preferences, so they throw NullPointerException until
     * init has run.
     */
    public static int getIntPref(AdType adType) {
        return preferences.getInt(adType.getKey(), adType.getValue());
    }

    public static String getStringPref(StringKey stringKey){
        return preferences.getString(stringKey.getKey(), stringKey.getDefaultValue());
    }

    public static void putIntPref(AdType adType, int value) {
        final SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(adType.getKey(), value);
        // apply writes to disk in the background, but readers see the new value immediately.
        edit.apply();
    }

    public static void putStringPref(StringKey stringKey, String value){

        final SharedPreferences.Editor edit = preferences.edit();
        edit.putString(stringKey.getKey(), value);
        edit.apply();

    }
}
