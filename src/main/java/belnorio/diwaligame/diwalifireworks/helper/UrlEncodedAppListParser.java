/*
 * Works like a plain app-list parse into shared static arrays, but it escapes spaces in image
 * values and logs the image array as it goes. All errors are printed and swallowed, and each
 * successful call replaces the arrays for every reader.
 */
package belnorio.diwaligame.diwalifireworks.helper;

import android.util.Log;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlEncodedAppListParser {

    public static String[] appNotes,appNames, appImages,appLinks;
    private final String json;

    public UrlEncodedAppListParser(String json) {
        this.json = json;

    }

    public void parse() {

        JSONObject objmain;
        try {
            objmain = new JSONObject(json);
            try{
                    // A missing "Data" key throws JSONException here, and the inner catch logs it,
                    // leaving the static arrays as they were.
                    JSONArray apps = objmain.getJSONArray("Data");
                    appNotes = new String[apps.length()];
                    appNames = new String[apps.length()];
                    appImages = new String[apps.length()];
                    appLinks = new String[apps.length()];

                    for (int j = 0; j < apps.length(); j++) {
                        JSONObject app = apps.getJSONObject(j);

                        appNames[j] = app.getString("Application Name");
                        // Only spaces are escaped, so "my icon.png" becomes "my%20icon.png" while
                        // any other character passes through unchanged.
                        appImages[j] = app.getString("appImage").replace(" ", "%20");
                        appLinks[j] = app.getString("Application Link");
                        // Logs the whole array on every entry, so slots after j still print null.
                        Log.e("appImage","Image:"+ Arrays.toString(appImages));

                    }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

}
