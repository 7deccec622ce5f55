/*
 * Holds process-wide static values used for sharing and linking the app, plus a check for network
 * connectivity.
 */
package belnorio.diwaligame.diwalifireworks.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConstants {

    /**
     * A mutable static that starts at zero and lasts as long as the process.
     */
    public static int sessionCount = 0;
    public static String shortShareUrl = "http://share.example/app";
    public static String blogUrl = "http://blog.example/about.html";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Sample+Developer";
    public static String shareMessage = "Hey, I have found this Amazing Application Fire Cracker Simulator, It will allow to blast different fire crackers:- ";

    public static Boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // With no active network, getActiveNetworkInfo returns null, and the result is false
        // instead of a NullPointerException.
        return networkInfo != null && networkInfo.isConnected();
    }

}
