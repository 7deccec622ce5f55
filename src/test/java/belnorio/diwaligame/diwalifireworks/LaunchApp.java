/*
 * Launches the app the way the launcher does, through ScreensTest.launch, and waits until the
 * start list has at least one row. It then prints each row's name and each button's label. Nothing
 * is asserted beyond the launcher check and the wait, so the test reports what the screen shows
 * rather than checking it.
 */
package belnorio.diwaligame.diwalifireworks;

import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import belnorio.diwaligame.diwalifireworks.activity.SplashActivity;

/**
 * The README's start command: opens the app from its launcher intent, waits for the start
 * screen's list from the stand-in in stubs/ and prints what the screen shows. Surefire's default
 * run leaves it out; run it with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        SplashActivity activity = ScreensTest.launch();
        ListView list = activity.findViewById(R.id.list);
        ScreensTest.waitFor(() -> list.getAdapter() != null && !list.getAdapter().isEmpty());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("row: " + ScreensTest.row(list, i));
        }
        for (int id : new int[]{R.id.start, R.id.share, R.id.more, R.id.about}) {
            System.out.println("button: " + ((Button) activity.findViewById(id)).getText());
        }
    }
}
