/*
 * A full-screen screen that shows one firework, chosen by the shared
 * FireworkSelection.sessionCount, and plays it when tapped. A tap builds a one-shot frame
 * animation from FireworkAssets and plays the matching sound through a single MediaPlayer field.
 * The canPlay flag blocks new taps until that sound finishes, or until the activity pauses or
 * stops. Each lifecycle callback and the completion listener releases the player, so at most one
 * player is held at a time.
 */
package belnorio.diwaligame.diwalifireworks;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import belnorio.diwaligame.diwalifireworks.selection.FireworkSelection;

public class MainActivity extends AppCompatActivity {
    ImageView imageView;
    private Context context;
    /**
     * Set to false while a sound is playing and reset by the completion listener, onPause,
     * onResume and onStop. It is the only thing that stops repeated taps from restarting the
     * firework mid-play.
     */
    private boolean canPlay = true;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        context = getApplicationContext();
        imageView = findViewById(R.id.imageView1);
        // Shows the idle first frame of the selected firework until it is tapped.
        imageView.setImageDrawable(ContextCompat.getDrawable(context,
                FireworkAssets.frames[FireworkSelection.sessionCount][0]));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playFirework(FireworkSelection.sessionCount);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            canPlay = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        canPlay = true;
        // Prepares a player for the selected sound. playFirework always releases it and creates a
        // fresh one, so this instance is never started.
        mediaPlayer = MediaPlayer.create(context, FireworkAssets.sounds[FireworkSelection.sessionCount]);
    }

    public void playFirework(int index) {
        if (canPlay) {
            AnimationDrawable animationDrawable = new AnimationDrawable();
            // Frames are decoded on every tap, each shown for 110 ms.
            for (Integer frame : FireworkAssets.frames[index]) {
                animationDrawable.addFrame(ContextCompat.getDrawable(context, frame), 110);
            }
            animationDrawable.setOneShot(true);
            imageView.setImageDrawable(animationDrawable);
            // Releases any existing player first, so a second native player is never leaked.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = MediaPlayer.create(context, FireworkAssets.sounds[index]);
            // MediaPlayer.create returns null when the clip cannot be prepared. In that case
            // canPlay stays true and the animation is left on its first frame without starting.
            if (mediaPlayer != null) {
                canPlay = false;
                mediaPlayer.start();
                // Frees the player and re-enables taps once the sound ends. The animation is not
                // tied to this and may still be running or already finished.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (MainActivity.this.mediaPlayer != null) {
                            MainActivity.this.mediaPlayer.release();
                            MainActivity.this.mediaPlayer = null;
                            canPlay = true;

                        }
                    }
                });
                // Started only after the sound, so picture and audio begin together.
                animationDrawable.start();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            canPlay = true;
        }
    }
}
