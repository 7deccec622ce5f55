/*
 * Runs the start, selection and exit screens under Robolectric. The list comes from one of three
 * sources: no network, a cached list, or a small local HTTP server that serves files from the
 * stubs directory. setUp clears the static preference store and both parsers' lists, so nothing
 * from an earlier test fills a screen. waitFor alternates real sleeps, which let the download
 * thread run, with idling the main looper, which runs the posted callback. launch, row and waitFor
 * are also used by LaunchApp.
 */
package belnorio.diwaligame.diwalifireworks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import belnorio.diwaligame.diwalifireworks.activity.ExitActivity;
import belnorio.diwaligame.diwalifireworks.activity.SplashActivity;
import belnorio.diwaligame.diwalifireworks.helper.AppListParser;
import belnorio.diwaligame.diwalifireworks.helper.UrlEncodedAppListParser;
import belnorio.diwaligame.diwalifireworks.selection.FireworkSelection;
import belnorio.diwaligame.diwalifireworks.util.PreferenceStore;
import belnorio.diwaligame.diwalifireworks.util.StringKey;

/** The start, choose and exit screens, launched as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * A one-entry list in the splash format, put in the cache before launch to tell a cached list
     * apart from a downloaded one.
     */
    static final String CACHED = "{\"Data\":[{\"Application Name\":\"Cached App\",\"appImage\":\"x.png\","
            + "\"Application Link\":\"http://apps.example/cached\"}]}";
    private final Context context = RuntimeEnvironment.getApplication();
    /** Paths asked of the stand-in's files, served here on the port that the URL settings name. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() {
        // The parser lists must start null so that a screen with no parsed list gets no adapter,
        // which the waitFor conditions rely on.
        ReflectionHelpers.setStaticField(PreferenceStore.class, "preferences", null);
        AppListParser.appNames = null;
        UrlEncodedAppListParser.appNames = null;
        PreferenceStore.init(context);
    }

    @After
    public void tearDown() {
        if (server != null) {
            // Stopping with no delay frees port 8765 for the next test's server.
            server.stop(0);
        }
    }

    private void startStandIn() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            // The request path is resolved under stubs relative to the working directory. getPath
            // is decoded, so an encoded space in a URL maps back to a file name with a space.
            byte[] body = Files.readAllBytes(Paths.get("stubs", exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** Runs the main looper until done holds, for ten seconds at the most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms of real time and advances the looper by 50 ms; after 200 rounds
        // the final assert fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    static String row(ListView list, int position) {
        // Builds the row view straight from the adapter with no recycled view, so the text is
        // checked without a layout pass.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.textViewName))
                .getText().toString();
    }

    static SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launcher entry is the start screen before launching it with
        // that intent.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start and resume, so onCreate's load has already begun when this
        // returns.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void startScreenOfflineShowsCachedListAndLeadsOn() throws Exception {
        // A null active network makes the availability check fail, so the load takes the offline
        // path.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PreferenceStore.putStringPref(StringKey.JSONSPLASH, CACHED);
        SplashActivity activity = launch();
        ListView list = activity.findViewById(R.id.list);
        // Shown at once: offline, nothing is fetched.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Cached App", row(list, 0));

        ShadowActivity shadow = shadowOf(activity);
        // Each click starts one intent, and getNextStartedActivity takes them in order, so each
        // assert reads the intent of the click just before it.
        list.performItemClick(null, 0, 0);
        assertEquals("http://apps.example/cached", shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.start).performClick();
        assertEquals(FireworkSelection.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.share).performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://share.example/app"));
        activity.findViewById(R.id.more).performClick();
        assertTrue(shadow.getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer"));
        activity.findViewById(R.id.about).performClick();
        assertEquals("http://blog.example/about.html", shadow.getNextStartedActivity().getDataString());
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedDownloadKeepsCacheAndNetworkChangeReloadsFromStandIn() throws Exception {
        // The network is left connected but no server listens yet, so the download fails and the
        // cache is shown.
        PreferenceStore.putStringPref(StringKey.JSONSPLASH, CACHED);
        SplashActivity activity = launch();
        ListView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Cached App", row(list, 0));

        startStandIn();
        // The broadcast reaches the receiver the activity registered, and the screen loads again,
        // now from the server's three-entry file.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("Rangoli Maker", row(list, 0));
        // The stored text equals the served file, decoded as UTF-8.
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/splash.json")), "UTF-8"),
                PreferenceStore.getStringPref(StringKey.JSONSPLASH));
        // No prefix decrypts, so each icon is loaded from its appImage URL as it stands.
        waitFor(() -> requests.contains("/icons/rangoli.png"));
    }

    @Test
    public void chooseFireworkOpensPlayerOnIt() {
        FireworkSelection activity = Robolectric.buildActivity(FireworkSelection.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(10, grid.getAdapter().getCount());
        // Position 4 sets sessionCount to 4 and starts the player, which is then built from that
        // exact intent.
        grid.performItemClick(null, 4, 4);
        assertEquals(4, FireworkSelection.sessionCount);
        Intent next = shadowOf(activity).getNextStartedActivity();
        MainActivity player = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Before any tap, the player shows the first frame of the chosen firework.
        assertEquals((int) FireworkAssets.frames[4][0], shadowOf(
                ((android.widget.ImageView) player.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exitScreenShowsServedListThenExitsOrCancels() throws Exception {
        // The server must listen before the activity is created, because onCreate starts the
        // download.
        startStandIn();
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Sweet Shop", row(list, 0));
        assertTrue(PreferenceStore.getStringPref(StringKey.JSONSEXIT).contains("Puja Bells"));
        // The exit parser encoded the space in this icon's URL; the server decodes the path, so
        // the request matches the file name with a space.
        waitFor(() -> requests.contains("/icons/sweet shop.png"));
        list.performItemClick(null, 1, 1);
        assertEquals("http://apps.example/bells", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        // A fresh activity is needed, since the first one is already finishing after Cancel.
        ExitActivity other = Robolectric.buildActivity(ExitActivity.class).setup().get();
        other.findViewById(R.id.exit).performClick();
        assertTrue(other.isFinishing());
    }
}
