/*
 * Receives a broadcast and calls back into the context given at construction: a SplashActivity
 * gets loadSplashContent and an ExitActivity gets loadExitContent. When built with the no-argument
 * constructor the stored context is null, so onReceive does nothing.
 */
package belnorio.diwaligame.diwalifireworks.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import belnorio.diwaligame.diwalifireworks.activity.ExitActivity;
import belnorio.diwaligame.diwalifireworks.activity.SplashActivity;

public class ActivityCloseReceiver extends BroadcastReceiver {
    Context context;

    public ActivityCloseReceiver(Context context) {
        this.context = context;
    }

    public ActivityCloseReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Context passed to onReceive is ignored, and only the constructor-supplied one
        // decides which callback runs.
        if (this.context instanceof SplashActivity) {
            ((SplashActivity) this.context).loadSplashContent();
        } else if (this.context instanceof ExitActivity) {
            ((ExitActivity) this.context).loadExitContent();
        }
    }

}
