/*
 * Lets the user pick one firework from a grid and opens the player on it. The choice is handed
 * over through the static sessionCount rather than the intent, so it must be set before
 * startActivity.
 */
package belnorio.diwaligame.diwalifireworks.selection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import belnorio.diwaligame.diwalifireworks.ImageAdapter;
import belnorio.diwaligame.diwalifireworks.MainActivity;
import belnorio.diwaligame.diwalifireworks.R;

/**
 * Grid of the ten firework thumbnails. A tap stores the chosen index in sessionCount, which
 * MainActivity plays.
 */
public class FireworkSelection extends AppCompatActivity {
    /**
     * Holds a grid position from 0 to 9; it keeps its value for the life of the process and starts
     * at the first firework.
     */
    public static int sessionCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        GridView gridView = findViewById(R.id.grid);
        gridView.setAdapter(new ImageAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sessionCount = position;
                startActivity(new Intent(FireworkSelection.this, MainActivity.class));
            }
        });
    }
}
