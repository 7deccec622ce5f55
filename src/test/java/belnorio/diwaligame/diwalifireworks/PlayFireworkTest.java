/*
 * Drives the firework player with one-second fake sounds. One tap shows the chosen firework's
 * frames as a one-shot animation and plays its sound. A tap while that plays is ignored, and a tap
 * after it replaces the animation. Pausing releases the player, so a tap after resume must start
 * anew. mediaPlayer is read by reflection to see the player's state.
 */
package belnorio.diwaligame.diwalifireworks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import belnorio.diwaligame.diwalifireworks.selection.FireworkSelection;

@RunWith(RobolectricTestRunner.class)
public class PlayFireworkTest {

    @Test
    public void tapPlaysFramesAndSoundOnceAtATime() {
        // The device's part: every sound lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Set before building, as the selection screen would, so the player works on firework 2.
        FireworkSelection.sessionCount = 2;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ImageView view = controller.get().findViewById(R.id.imageView1);

        view.performClick();
        AnimationDrawable animation = (AnimationDrawable) view.getDrawable();
        assertEquals(FireworkAssets.frames[2].length, animation.getNumberOfFrames());
        for (int i = 0; i < animation.getNumberOfFrames(); i++) {
            assertEquals((int) FireworkAssets.frames[2][i], shadowOf(animation.getFrame(i)).getCreatedFromResId());
            assertEquals(110, animation.getDuration(i));
        }
        assertTrue(animation.isOneShot());
        assertTrue(animation.isRunning());
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "mediaPlayer");
        assertTrue(player.isPlaying());
        assertEquals((int) FireworkAssets.sounds[2], shadowOf(player).getSourceResId());

        view.performClick();
        // Same drawable: the second tap came while the first was still playing.
        assertSame(animation, view.getDrawable());
        // 1100 ms is past the one-second sound, so the next tap starts a new animation.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        assertNotSame(animation, view.getDrawable());

        controller.pause();
        // Pausing leaves no player behind, yet after resume a tap must still start a new
        // animation.
        assertNull(ReflectionHelpers.getField(controller.get(), "mediaPlayer"));
        controller.resume();
        animation = (AnimationDrawable) view.getDrawable();
        view.performClick();
        assertNotSame(animation, view.getDrawable());
    }
}
