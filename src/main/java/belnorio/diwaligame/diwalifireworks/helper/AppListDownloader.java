/*
 * Fetches a list on a background thread, stores its whole text in the preference store under the
 * given key, and then posts show to the UI thread. Offline, it calls show at once on the caller's
 * thread. Any exception only skips the store step, so show always runs and reads whatever was
 * cached before.
 */
package belnorio.diwaligame.diwalifireworks.helper;

import android.app.Activity;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import belnorio.diwaligame.diwalifireworks.util.AppConstants;
import belnorio.diwaligame.diwalifireworks.util.PreferenceStore;
import belnorio.diwaligame.diwalifireworks.util.StringKey;

/**
 * Downloads a promoted-apps list off the UI thread over HttpURLConnection and caches its text
 * under key, then runs show on the UI thread. Offline, or when the download fails, show runs on
 * the cached list as it is.
 */
public class AppListDownloader {

    public static void load(final Activity activity, int urlId, final StringKey key, final Runnable show) {
        if (!AppConstants.isNetworkAvailable(activity)) {
            show.run();
            return;
        }
        final String url = activity.getString(urlId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    try {
                        // The \A delimiter makes next return the whole stream as one token; an
                        // empty body throws, and the catch below leaves the old cache in place.
                        PreferenceStore.putStringPref(key, new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after success and after failure alike, so the screen is always refreshed
                // from the cache.
                activity.runOnUiThread(show);
            }
        }).start();
    }
}
