/*
 * Tests the pieces the screens use, each on its own under Robolectric: the two list parsers, the
 * preference store and the network check. Each test drives a static API directly, so state left by
 * one call is visible to the next call within the same test.
 */
package belnorio.diwaligame.diwalifireworks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import belnorio.diwaligame.diwalifireworks.helper.AppListParser;
import belnorio.diwaligame.diwalifireworks.helper.UrlEncodedAppListParser;
import belnorio.diwaligame.diwalifireworks.util.AdType;
import belnorio.diwaligame.diwalifireworks.util.AppConstants;
import belnorio.diwaligame.diwalifireworks.util.PreferenceStore;
import belnorio.diwaligame.diwalifireworks.util.StringKey;

/** The rules the screens rest on: the list parsers, the preferences and the network check. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void parsersFillListsStopAtAMissingFieldAndKeepListsWithoutData() {
        // Three entries: A is complete, B has only a name, and C is complete again.
        String json = "{\"Data\":[{\"Application Name\":\"A\",\"appImage\":\"http://h/a b.png\",\"Application Link\":\"l\"},"
                + "{\"Application Name\":\"B\"},{\"Application Name\":\"C\",\"appImage\":\"c\",\"Application Link\":\"m\"}]}";
        new AppListParser(json).parse();
        // Filling stops at B's missing appImage. B's name is kept but its image and link are not,
        // and C is never read, so the arrays keep their length of three with null tails.
        assertArrayEquals(new String[]{"A", "B", null}, AppListParser.appNames);
        assertArrayEquals(new String[]{"http://h/a b.png", null, null}, AppListParser.appImages);
        // Neither input yields data, so the arrays from the first parse remain and appLinks[0] is
        // still A's link.
        new AppListParser("{}").parse();
        new AppListParser("not json").parse();
        assertEquals("l", AppListParser.appLinks[0]);

        new UrlEncodedAppListParser(json).parse();
        // Same stopping rule, but the image URL has its space percent-encoded, so a b.png becomes
        // a%20b.png.
        assertArrayEquals(new String[]{"http://h/a%20b.png", null, null}, UrlEncodedAppListParser.appImages);
        new UrlEncodedAppListParser("{}").parse();
        assertEquals("A", UrlEncodedAppListParser.appNames[0]);
    }

    @Test
    public void preferencesGiveDefaultsThenWhatWasPut() {
        // Clearing the static store makes init build it again on this test's application context.
        ReflectionHelpers.setStaticField(PreferenceStore.class, "preferences", null);
        PreferenceStore.init(context);
        assertEquals("", PreferenceStore.getStringPref(StringKey.JSONSPLASH));
        // Unset keys read as their defaults: an empty string for the list key and 1 for ADS.
        assertEquals(1, PreferenceStore.getIntPref(AdType.ADS));
        PreferenceStore.putStringPref(StringKey.JSONSEXIT, "exit list");
        PreferenceStore.putIntPref(AdType.ADS, 0);
        assertEquals("exit list", PreferenceStore.getStringPref(StringKey.JSONSEXIT));
        // Putting the exit list leaves the splash key untouched.
        assertEquals("", PreferenceStore.getStringPref(StringKey.JSONSPLASH));
        assertEquals(0, PreferenceStore.getIntPref(AdType.ADS));
    }

    @Test
    public void networkIsAvailableOnlyWhenConnected() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Robolectric starts with a connected active network, so the check holds before any
        // change.
        assertTrue(AppConstants.isNetworkAvailable(context));
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AppConstants.isNetworkAvailable(context));
        connectivity.setActiveNetworkInfo(null);
        assertFalse(AppConstants.isNetworkAvailable(context));
    }
}
