/*
 * Shows the exit list of promoted apps and lets the user either leave the app or go back. onCreate
 * opens the preference store, sends row taps to the parser's static link array and loads the list
 * through AppListDownloader. It then registers a connectivity receiver that is given this
 * activity, and onDestroy unregisters it. The rows come from UrlEncodedAppListParser's static
 * arrays, which the load callback refills before it builds the adapter.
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
import belnorio.diwaligame.diwalifireworks.adapters.ExitImageAdapter;
import belnorio.diwaligame.diwalifireworks.helper.ActivityCloseReceiver;
import belnorio.diwaligame.diwalifireworks.helper.AppListDownloader;
import belnorio.diwaligame.diwalifireworks.helper.UrlEncodedAppListParser;
import belnorio.diwaligame.diwalifireworks.util.PreferenceStore;
import belnorio.diwaligame.diwalifireworks.util.StringKey;

/**
 * Exit screen: the promoted apps of the exit list, reloaded on every network change. Exit closes
 * the app, Cancel goes back to the start screen.
 */
public class ExitActivity extends AppCompatActivity {
    private ListView listView;
    private ActivityCloseReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadExitContent, because its callback reads the cached list from the
        // store; offline, that callback runs before onCreate returns.
        PreferenceStore.init(this);
        setContentView(R.layout.activity_exit);
        listView = findViewById(R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows and links come from the same parse, so position n opens the link parsed
                // from the nth entry of the cached list.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlEncodedAppListParser.appLinks[position])));
            }
        });
        loadExitContent();
        receiver = new ActivityCloseReceiver(this);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void loadExitContent() {
        AppListDownloader.load(this, R.string.exit_list_url, StringKey.JSONSEXIT, new Runnable() {
            @Override
            public void run() {
                // Parses the cache rather than the download result, so fresh, failed and offline
                // loads all take this one path.
                new UrlEncodedAppListParser(PreferenceStore.getStringPref(StringKey.JSONSEXIT)).parse();
                // A parse without data leaves the previous arrays in place, so appNames is null
                // only if no list has been parsed yet; in that case the list gets no adapter.
                if (UrlEncodedAppListParser.appNames != null) {
                    listView.setAdapter(new ExitImageAdapter(ExitActivity.this, UrlEncodedAppListParser.appNames,
                            UrlEncodedAppListParser.appNames, UrlEncodedAppListParser.appImages));
                }
            }
        });
    }

    public void exit(View view) {
        // finishAffinity closes this activity and the ones below it in the task, so the start
        // screen under it closes as well.
        finishAffinity();
    }

    public void cancel(View view) {
        finish();
    }
}
