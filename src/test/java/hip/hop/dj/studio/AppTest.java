/*
 * Robolectric tests that launch the app, press its pads, keys and sliders through Start's helpers,
 * and check sprite tiles, alphas and positions and the playbacks the shadow SoundPool records per
 * sound file. A fresh Main_Activity and its scene are built before each test, and the scene's
 * child order gives every sprite a fixed index. Looper time moves only through waitSeconds, so
 * timed restarts and fades are checked at exact seconds.
 */
package hip.hop.dj.studio;

import static hip.hop.dj.studio.Start.touch;
import static hip.hop.dj.studio.Start.waitSeconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdView;

import java.io.File;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Start.touch scales scene coordinates to surface pixels, so every x, y here is in camera
	 * units.
	 */
	private static final int DOWN = MotionEvent.ACTION_DOWN, MOVE = MotionEvent.ACTION_MOVE, UP = MotionEvent.ACTION_UP;
	private Main_Activity activity;
	private Scene scene;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
		scene = activity.getEngine().getScene();
	}

	private void tap(float pX, float pY) {
		touch(activity, DOWN, pX, pY);
		touch(activity, UP, pX, pY);
	}

	/** Scene child index: 0 the background, then loop pads 0-6, pads 7-14, keys 15-19, and a track and knob a slider. */
	private Entity child(int pIndex) {
		return (Entity) scene.getChildByIndex(pIndex);
	}

	private int tile(int pIndex) {
		// In the ButtonSprite stub 1 is the pressed tile and 0 the normal one; a playing loop pad
		// stays on 1.
		return ((TiledSprite) child(pIndex)).getCurrentTileIndex();
	}

	private int plays(int pSound) {
		// Counts every playback of that file since setUp; nothing here clears them, so a timed
		// restart adds one.
		return Start.soundPool(activity).getPathPlaybacks(Start.path(pSound)).size();
	}

	private float volume(int pSound) {
		// Reads only the first playback and throws if the sound never played.
		return Start.soundPool(activity).getPathPlaybacks(Start.path(pSound)).get(0).leftVolume;
	}

	@Test
	public void launcherEntryShowsToastStartsMainActivityAndFinishes() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("hip.hop.dj.studio");
		assertEquals(Loading.class.getName(), launch.getComponent().getClassName());
		Loading loading = Robolectric.buildActivity(Loading.class, launch).setup().get();
		assertEquals("Loading sounds.. please wait", ShadowToast.getTextOfLatestToast());
		assertEquals(Main_Activity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
		assertTrue(loading.isFinishing());
	}

	@Test
	public void mainScreenShowsSurfaceAndBannerLoadsSoundsAndFadesIn() {
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView && frame.getChildAt(1) instanceof AdView);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) frame.getChildAt(1).getLayoutParams()).gravity);
		assertTrue(new File(Start.path(19)).isFile());
		// 35 = background + 7 loop pads + 8 pads + 5 keys + 7 sliders of 2, so loop pad n is child
		// n+1 and slider k's knob is child 22+2k.
		assertEquals(35, scene.getChildCount());
		for (int i = 0; i < 35; i++) {
			assertEquals(0, child(i).getAlpha(), 0);
		}
		// This idle runs 1.6 s of the engine stub's 16 ms updates, after which every child must be
		// opaque.
		waitSeconds(1.6);
		for (int i = 0; i < 35; i++) {
			assertEquals(1, child(i).getAlpha(), 0);
		}
	}

	@Test
	public void backKeyFinishes() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loopPadPlaysAndStartingAnotherStopsIt() {
		// A loop pad starts on ACTION_DOWN alone; pads wait for ACTION_UP.
		touch(activity, DOWN, 75, 70);
		assertEquals(1, plays(0));
		assertEquals(1, tile(1));
		touch(activity, DOWN, 355, 70);
		assertEquals(1, plays(2));
		assertEquals(0, tile(1));
		assertEquals(1, tile(3));
		waitSeconds(5.2);
		assertEquals(1, plays(0));
	}

	@Test
	public void loopPadRestartsAfterItsSoundTime() {
		// With the press 2 s after launch, the restart lands between 5.0 and 5.2 s after the
		// press.
		waitSeconds(2);
		touch(activity, DOWN, 75, 70);
		waitSeconds(5.0);
		assertEquals(1, plays(0));
		waitSeconds(0.2);
		assertEquals(2, plays(0));
	}

	@Test
	public void secondPressStopsLoopPadAndNothingRestarts() {
		tap(75, 70);
		tap(75, 70);
		assertEquals(0, tile(1));
		waitSeconds(6);
		assertEquals(1, plays(0));
	}

	@Test
	public void padSixLoopsBySoundAndIsNotRestarted() {
		tap(915, 70);
		waitSeconds(6);
		assertEquals(1, plays(6));
		// loop -1 is SoundPool's endless loop, from the Sound stub's setLooping(true).
		assertEquals(-1, Start.soundPool(activity).getPathPlaybacks(Start.path(6)).get(0).loop);
	}

	@Test
	public void padShowsPressedImageWhileDownAndPlaysOnRelease() {
		touch(activity, DOWN, 75, 520);
		assertEquals(1, tile(9));
		assertEquals(0, plays(8));
		touch(activity, UP, 75, 520);
		assertEquals(0, tile(9));
		assertEquals(1, plays(8));
	}

	@Test
	public void keyPlaysItsSound() {
		tap(690, 450);
		assertEquals(1, plays(16));
	}

	@Test
	public void sliderDragSetsItsLoopPadVolume() {
		touch(activity, DOWN, 70, 152);
		// The knob's y follows the touch; between top 140 and bottom 250, y 195 gives volume (250
		// - 195) / 110 = 0.5.
		touch(activity, MOVE, 70, 195);
		touch(activity, UP, 70, 195);
		assertEquals(195, child(22).getY(), 0.5f);
		tap(75, 70);
		assertEquals(0.5f, volume(0), 0.01f);
	}

	@Test
	public void sliderStopsAtEitherEndAndIgnoresTouchDownAlone() {
		touch(activity, DOWN, 210, 152);
		touch(activity, MOVE, 210, 400);
		// Drags past either end are clamped: 400 to the bottom 250, and 20 below to the top 140.
		assertEquals(250, child(24).getY(), 0);
		touch(activity, MOVE, 210, 20);
		touch(activity, UP, 210, 20);
		assertEquals(140, child(24).getY(), 0);
		touch(activity, DOWN, 350, 152);
		touch(activity, MOVE, 350, 300);
		touch(activity, UP, 350, 300);
		tap(215, 70);
		tap(355, 70);
		// Top means volume 1; slider 2, dragged to 300, stopped at the bottom, so volume 0.
		assertEquals(1, volume(1), 0);
		assertEquals(0, volume(2), 0);

		touch(activity, DOWN, 490, 160);
		// A DOWN with no MOVE leaves the knob at its starting top 140.
		assertEquals(140, child(28).getY(), 0);
		tap(495, 70);
		assertEquals(1, volume(3), 0);
	}
}
