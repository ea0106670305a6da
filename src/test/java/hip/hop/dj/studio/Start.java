/*
 * Starts the app by hand under Robolectric: one JUnit method builds the launcher activity, follows
 * the intent it starts into Main_Activity, then reads commands from standard input and, after
 * each, prints every sound playback recorded since the previous command. The static helpers,
 * shared with AppTest, turn scene coordinates into window touches, advance the main looper's
 * clock, and find a sound's playbacks by the cache path it was loaded from.
 */
package hip.hop.dj.studio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/** The start, not a test: launches the launcher entry under Robolectric, then plays the app from standard input. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("hip.hop.dj.studio");
		// The launcher class is found by name from the manifest's launch intent, not fixed in
		// code.
		Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("launched " + launcher.getLocalClassName() + ", toast: " + ShadowToast.getTextOfLatestToast() + "; started " + next.getComponent().getClassName() + (launcher.isFinishing() ? "; Loading finished" : ""));
		SimpleBaseGameActivity main = Robolectric.buildActivity(Main_Activity.class, next).setup().get();
		waitSeconds(1.5);
		System.out.println("Main_Activity shows " + main.getEngine().getScene().getChildCount() + " scene children\ncommands: wait S | back | down X Y | move X Y | up X Y | tap X Y");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// Ends at end of input or once the activity is finishing, for example after back.
		for (String line; !main.isFinishing() && (line = in.readLine()) != null;) {
			// The padding gives every command two numbers: "wait 2" splits to wait, 2, 0, 0, so x
			// = 2; an empty line splits to "", 0, 0 and prints unknown command; a non-numeric
			// argument throws NumberFormatException.
			String[] word = (line.trim() + " 0 0").split("\\s+");
			float x = Float.parseFloat(word[1]), y = Float.parseFloat(word[2]);
			switch (word[0]) {
			case "wait": waitSeconds(x); break;
			case "back":
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				break;
			case "tap": touch(main, MotionEvent.ACTION_DOWN, x, y); touch(main, MotionEvent.ACTION_UP, x, y); break;
			case "down": touch(main, MotionEvent.ACTION_DOWN, x, y); break;
			case "move": touch(main, MotionEvent.ACTION_MOVE, x, y); break;
			case "up": touch(main, MotionEvent.ACTION_UP, x, y); break;
			default: System.out.println("unknown command");
			}
			List<String> played = new ArrayList<String>();
			for (int i = 0; i < 20; i++) {
				for (ShadowSoundPool.Playback playback : soundPool(main).getPathPlaybacks(path(i))) {
					played.add(String.format("played %d.ogg volume %.2f loop %d", i, playback.leftVolume, playback.loop));
				}
			}
			// Cleared so the next report shows only that command's playbacks.
			soundPool(main).clearPlayed();
			System.out.println(line.trim() + " -> " + (played.isEmpty() ? "nothing played" : String.join("; ", played)) + (main.isFinishing() ? "; Main_Activity finished" : ""));
		}
	}

	static void waitSeconds(double pSeconds) {
		// Rounds to whole milliseconds (1.6 s is 1600 ms) and runs every task due in that span,
		// including the engine stub's 16 ms updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(pSeconds * 1000)));
	}

	/** Sends a MotionEvent to the activity's window at the pixel of the render surface that shows scene point (x, y). */
	static void touch(SimpleBaseGameActivity pActivity, int pAction, float pX, float pY) {
		View surface = ((ViewGroup) ((ViewGroup) pActivity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		Camera camera = pActivity.getEngine().getEngineOptions().getCamera();
		int[] at = new int[2];
		surface.getLocationInWindow(at);
		long now = SystemClock.uptimeMillis();
		// Scene x is scaled by surface width over camera width and offset by the surface's window
		// position; with a surface twice the camera width, x 75 becomes 150 px past its left edge,
		// which Camera.convertSurfaceToSceneTouchEvent scales back.
		pActivity.dispatchTouchEvent(MotionEvent.obtain(now, now, pAction, at[0] + pX * surface.getWidth() / camera.getWidth(), at[1] + pY * surface.getHeight() / camera.getHeight(), 0));
		// Runs the tasks the touch posted without moving the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Where the sound asset mfx/N.ogg is loaded from. */
	static String path(int pSound) {
		// Matches the file the SoundFactory stub copies an asset to when the asset base path is
		// mfx/.
		return new File(RuntimeEnvironment.getApplication().getCacheDir(), "mfx/" + pSound + ".ogg").getPath();
	}

	static ShadowSoundPool soundPool(SimpleBaseGameActivity pActivity) {
		return shadowOf(pActivity.getSoundManager().getSoundPool());
	}
}
