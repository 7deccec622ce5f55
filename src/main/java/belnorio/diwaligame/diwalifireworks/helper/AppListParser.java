/*
 * Parses a JSON string whose "Data" array holds app entries into parallel static arrays of names,
 * image URLs and links, with one index per entry. The arrays are static and shared by every
 * instance, so each parse() replaces what earlier calls stored. JSON errors are printed and
 * swallowed. If an entry lacks a key, the arrays stay allocated but are filled only up to that
 * entry, and the later slots stay null.
 */
package belnorio.diwaligame.diwalifireworks.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListParser {

    public static String[] appNotes,appNames, appImages,appLinks;
    private final String json;

    public AppListParser(String json) {
        this.json = json;

    }

    public void parse() {

        JSONObject objmain;
        try {
            objmain = new JSONObject(json);
            try{
                // Without a "Data" key, nothing is reassigned, and the static arrays keep their
                // previous values, which may be null.
                if (objmain.has("Data")) {

                    JSONArray apps = objmain.getJSONArray("Data");
                    appNotes = new String[apps.length()];
                    appNames = new String[apps.length()];
                    appImages = new String[apps.length()];
                    appLinks = new String[apps.length()];

                    for (int j = 0; j < apps.length(); j++) {
                        JSONObject app = apps.getJSONObject(j);

                        appNames[j] = app.getString("Application Name");
                        appImages[j] = app.getString("appImage");
                        appLinks[j] = app.getString("Application Link");

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

}
