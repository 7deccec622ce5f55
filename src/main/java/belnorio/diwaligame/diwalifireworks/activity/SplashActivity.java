/*
 * Start screen that lists promoted apps from the splash list and leads to the game, sharing, the
 * store page and the blog. The load works like the exit screen's. The preference store is opened
 * first, and AppListDownloader either fetches the list or falls back to the cached JSON. Its
 * callback parses the text into AppListParser's static arrays before building the adapter. A
 * connectivity receiver is registered after the first load and released in onDestroy. Back does
 * not finish this activity; it starts the exit screen on top of it.
 */
package belnorio.diwaligame.diwalifireworks.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import belnorio.diwaligame.diwalifireworks.R;
import belnorio.diwaligame.diwalifireworks.adapters.CipherImageAdapter;
import belnorio.diwaligame.diwalifireworks.helper.ActivityCloseReceiver;
import belnorio.diwaligame.diwalifireworks.helper.AppListDownloader;
import belnorio.diwaligame.diwalifireworks.helper.AppListParser;
import belnorio.diwaligame.diwalifireworks.selection.FireworkSelection;
import belnorio.diwaligame.diwalifireworks.util.AppConstants;
import belnorio.diwaligame.diwalifireworks.util.PreferenceStore;
import belnorio.diwaligame.diwalifireworks.util.StringKey;

/**
 * Start screen: the promoted apps of the splash list, reloaded on every network change, and the
 * way into the game. Back leads to the exit screen.
 */
public class SplashActivity extends AppCompatActivity {
    private ListView listView;
    private ActivityCloseReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceStore.init(this);
        setContentView(R.layout.activity_splash);
        listView = findViewById(R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position n opens the link of the nth entry, because the adapter's rows were
                // built from the same parse.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppListParser.appLinks[position])));
            }
        });
        loadSplashContent();
        receiver = new ActivityCloseReceiver(this);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void loadSplashContent() {
        AppListDownloader.load(this, R.string.splash_list_url, StringKey.JSONSPLASH, new Runnable() {
            @Override
            public void run() {
                // Reads the cached text, which a failed or skipped download leaves as it was, so
                // the previous list is shown again.
                new AppListParser(PreferenceStore.getStringPref(StringKey.JSONSPLASH)).parse();
                if (AppListParser.appNames != null) {
                    listView.setAdapter(new CipherImageAdapter(SplashActivity.this,
                            AppListParser.appNames, AppListParser.appNames, AppListParser.appImages));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity stays under the exit screen and Cancel there
        // returns here.
        startActivity(new Intent(this, ExitActivity.class));
    }

    public void start(View view) {
        startActivity(new Intent(this, FireworkSelection.class));
    }

    public void share(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The short share URL is appended directly after the message, so it always ends the shared
        // text.
        intent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareMessage + AppConstants.shortShareUrl);
        startActivity(intent);
    }

    public void moreApps(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.developerUrl)));
    }

    public void about(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.blogUrl)));
    }
}
