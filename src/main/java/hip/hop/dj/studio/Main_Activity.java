/*
 * Runs a landscape beat-pad screen on AndEngine: seven toggle buttons loop beats 0–6, each with a
 * vertical volume slider, eight pads play sounds 7–14 in two groups of four, and five keys play
 * sounds 15–19. The engine calls onCreateEngineOptions, then onCreateResources, which packs the
 * textures and loads the first twenty sounds into sound_tab, then onCreateScene, which builds the
 * sprites and a 0.05 s timer. The beat buttons and the timer share which_sound, time and playing,
 * so the timer can restart the selected beat once its length has passed. onSetContentView places
 * the game surface under an ad banner.
 */
package hip.hop.dj.studio;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.controller.MultiTouch;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

public class Main_Activity extends SimpleBaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final float CAMERA_WIDTH = 1000;
	/**
	 * Every sprite position below is in this 1000 by 600 camera space, not in device pixels.
	 */
	private static final float CAMERA_HEIGHT = 600;

	// ===========================================================
	// Fields
	// ===========================================================

	private BuildableBitmapTextureAtlas mBitmapTextureAtlas;
	private ITextureRegion mBackgroundTextureRegion;
	private ITiledTextureRegion mButtonTextureRegion;
	private ITextureRegion mPadPressedTextureRegion;
	private ITextureRegion mSliderTextureRegion;
	private ITextureRegion mUnderSliderTextureRegion;
	private ITextureRegion mPadTextureRegion;
	private ITextureRegion mSmallTextureRegion;
	private ITextureRegion mKlawiszTextureRegion;
	private ITextureRegion mKlawiszPressedTextureRegion;
	private ITextureRegion mPadlockTextureRegion;
	private ITextureRegion mStarTrueTextureRegion;
	private ITextureRegion mStarFalseTextureRegion;
	private ITextureRegion mButtonPressedTextureRegion;

	
	/**
	 * Next number handed to a pad in onCreateScene; it runs from 7 to 14 and ends at 15, so the
	 * pads get the sound indices right after the seven beats.
	 */
	private int number_pads = 7;
	/**
	 * Next number handed to a piano key; it runs from 15 to 19 and ends at 20.
	 */
	private int number_piano = 15;
	/**
	 * Index of the beat the timer restarts, or -1 when no beat button is on, in which case the
	 * timer's switch matches no case.
	 */
	private int which_sound = -1;

	/**
	 * Length of beats 0–6 in timer ticks of 0.05 s; for example 100 means the beat is restarted
	 * roughly every 5 s, and 54 is about 2.7 s. Entry 6 is not read by the timer because beat 6
	 * loops on its own.
	 */
	private int[] sound_times = {100, 111, 100, 100, 100, 95, 54};
	/**
	 * One flag per beat button, true while that beat is selected; at most one is true because
	 * selecting a beat clears the other six.
	 */
	private boolean[] playing = new boolean [7];

	private Sound Sound0;
	private Sound Sound1;
	private Sound Sound2;
	private Sound Sound3;
	private Sound Sound4;
	private Sound Sound5;
	private Sound Sound6;
	private Sound Sound7;
	private Sound Sound8;
	private Sound Sound9;
	private Sound Sound10;
	private Sound Sound11;
	private Sound Sound12;
	private Sound Sound13;
	private Sound Sound14;
	private Sound Sound15;
	private Sound Sound16;
	private Sound Sound17;
	private Sound Sound18;
	private Sound Sound19;
	private Sound Sound20;
	private Sound Sound21;
	private Sound Sound22;
	private Sound Sound23;
	private Sound Sound24;
	private Sound Sound25;
	private Sound Sound26;
	private Sound Sound27;
	private Sound Sound28;
	private Sound Sound29;
	private Sound Sound30;
	private Sound Sound31;
	private Sound Sound32;
	private Sound Sound33;
	private Sound Sound34;
	private Sound Sound35;
	private Sound Sound36;
	private Sound Sound37;
	private Sound Sound38;
	private Sound Sound39;
	private Sound Sound40;
	private Sound Sound41;
	private Sound Sound42;
	private Sound Sound43;
	private Sound Sound44;
	private Sound Sound45;
	private Sound Sound46;
	private Sound Sound47;
	private Sound Sound48;
	private Sound Sound49;
	private Sound Sound50;
	private Sound Sound51;
	private Sound Sound52;
	private Sound Sound53;
	private Sound Sound54;
	private Sound Sound55;
	private Sound Sound56;
	private Sound Sound57;
	private Sound Sound58;
	private Sound Sound59;
	private Sound Sound60;
	private Sound Sound61;
	private Sound Sound62;
	private Sound Sound63;
	private Sound Sound64;
	private Sound Sound65;
	private Sound Sound66;
	private Sound Sound67;
	private Sound Sound68;
	private Sound Sound69;
	private Sound Sound70;
	private Sound Sound71;
	private Sound Sound72;
	private Sound Sound73;
	private Sound Sound74;
	private Sound Sound75;
	private Sound Sound76;
	private Sound Sound77;
	private Sound Sound78;
	private Sound Sound79;
	private Sound Sound80;
	
	/**
	 * Built when the Sound fields are still null, so the array starts as 72 null entries;
	 * onCreateResources fills only indices 0–19, which are all the indices the buttons and sliders
	 * use.
	 */
	private Sound[] sound_tab = {Sound0, Sound1, Sound2, Sound3, Sound4, Sound5, Sound6, Sound7, Sound8, Sound9, Sound10, Sound11, Sound12, Sound13, Sound14, Sound15, Sound16, Sound17, Sound18, Sound19, Sound20, Sound21, Sound22, Sound23, Sound24, Sound25, Sound26, Sound27, Sound28, Sound29, Sound30, Sound31, Sound32, Sound33, Sound34, Sound35, Sound36, Sound37, Sound38, Sound39, 
			Sound40, Sound41, Sound42, Sound43, Sound44, Sound45, Sound46, Sound47, Sound48, Sound49, Sound50, Sound51, Sound52, Sound53, Sound54, Sound55, Sound56, Sound57, Sound58, Sound59, 
			Sound60, Sound61, Sound62, Sound63, Sound64, Sound65, Sound66, Sound67, Sound68, Sound69, Sound70, Sound71};
	 
	/**
	 * Asset file names matched to sound_tab by index and loaded from the mfx/ folder.
	 */
	private String[] sound_names = {"0.ogg", "1.ogg", "2.ogg", "3.ogg", "4.ogg", "5.ogg", "6.ogg", "7.ogg", "8.ogg", 
			"9.ogg", "10.ogg", "11.ogg", "12.ogg", "13.ogg", "14.ogg", "15.ogg", "16.ogg", "17.ogg", "18.ogg", "19.ogg", "20.ogg", "21.ogg", "22.ogg", "23.ogg", "24.ogg", "25.ogg", "26.ogg", "27.ogg", "28.ogg", "29.ogg", "30.ogg", "31.ogg", "32.ogg", "33.ogg", "34.ogg", "35.ogg", "36.ogg", "37.ogg", "38.ogg", "39.ogg",
			"40.ogg", "41.ogg", "42.ogg", "43.ogg", "44.ogg", "45.ogg", "46.ogg", "47.ogg", "48.ogg", "49.ogg", "50.ogg", "51.ogg", "52.ogg", "53.ogg", "54.ogg", "55.ogg", "56.ogg", "57.ogg", "58.ogg", "59.ogg",
			"60.ogg", "61.ogg", "62.ogg", "63.ogg", "64.ogg", "65.ogg", "66.ogg", "67.ogg", "68.ogg", "69.ogg", "70.ogg", "71.ogg"};		
	 
	 
     private AdView adView;
	
	 /**
	  * Kept as a field so the touch listeners can find sibling sprites by tag and attach sliders
	  * after onCreateScene created it.
	  */
	 private Scene mScene;
     private Font mFont;
     private int current_index = 0;
     /**
      * time counts timer ticks since the current beat last started and is reset to 0 on each
      * restart or new selection.
      */
     private int time, Level_Number = 1;

     private Camera mCamera;


	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera spans the whole 1000 by 600 scene, so nothing scrolls.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// Fullscreen, locked to landscape, and RatioResolutionPolicy keeps the 1000:600 aspect
		// ratio on any screen by letterboxing instead of stretching.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
		
		// Multi-touch lets several pads, keys and sliders be pressed at the same time.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		
		// Enables the engine's sound manager, which SoundFactory uses in onCreateResources.
		engineOptions.getAudioOptions().setNeedsSound(true);
		 
		if (MultiTouch.isSupported(this)) {
			MultiTouch.isSupportedDistinct(this);
		}

		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		/* Load our textures. */
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
			// A single 2048 by 1024 atlas holds every image; each region must be created from its
			// asset before build() packs them.
			this.mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
					this.getTextureManager(), 2048, 1024, TextureOptions.BILINEAR);
			
			this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "Levels_Gui_Background.png");
			this.mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlas, this, "small_tiled.png", 2, 1);
			this.mPadPressedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "inshop_button_pressed.png");
			this.mSliderTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "slider.png");
			this.mUnderSliderTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "under_slider.png");
			this.mPadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "inshop_button.png");
			this.mSmallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "small.png");
			this.mKlawiszTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "klawisz.png");
			this.mKlawiszPressedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "klawisz_pressed.png");

			
		// The BlackPawn builder packs all regions into the atlas with 1 pixel of spacing and
		// padding; if they don't fit, the exception is logged and load() is skipped, so no texture
		// reaches the GPU.
		try {
			this.mBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));

			this.mBitmapTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		
		// A 256 by 256 font texture for a 60 point bold italic white typeface, loaded right away.
		this.mFont = FontFactory.create(this.getFontManager(),
				this.getTextureManager(), 256, 256, TextureOptions.BILINEAR,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC), 60, Color.WHITE_ARGB_PACKED_INT);
		this.mFont.load();

		try {
			SoundFactory.setAssetBasePath("mfx/");
			 // Loads 0.ogg to 19.ogg into sound_tab[0..19]; an IOException ends the loop at the
			 // failing file, so that entry and every later one stay null.
			 for (int i = 0; i<20; i++) {
			 sound_tab[i] = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, sound_names[i]);
			 }
		} catch (final IOException e) {
			Debug.e(e);
		}

	}


	@Override
	protected Scene onCreateScene() {
		
		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.mScene = new Scene();
		this.mScene.setBackground(new Background(0, 0, 0));
		
	    final Sprite Background1 = new Sprite(0, 0, mBackgroundTextureRegion, this.getVertexBufferObjectManager());
		this.mScene.attachChild(Background1);
		
		 
		// Seven beat buttons 140 units apart, at x = 15, 155, ... 855, along the top edge; button
		// i gets sound and tag i.
		for (int i = 0; i<7; i++)
		this.attachButton(this.mScene, this.mButtonTextureRegion, this.mPadTextureRegion, i*140 + 15, 10, i);
		
		// Pads fill a 4 by 2 grid at y 310 and 455; j runs inside i, so each column holds two
		// consecutive numbers, for example column 0 holds sounds 7 and 8.
		for (int i = 0; i<4; i++)
		for (int j = 0; j<2; j++) {
		this.attachButton2(this.mScene, this.mPadTextureRegion, this.mPadPressedTextureRegion, i*140 + 15, j*145 + 310, number_pads);
		number_pads++;
		}
		
		// Five piano keys 86 units apart from x = 565, numbered 15 to 19.
		for (int i = 0; i<5; i++) {
			
			this.attachButton2(this.mScene, this.mKlawiszTextureRegion, this.mKlawiszPressedTextureRegion, i*86 + 565, 310, number_piano);
			number_piano++;
		}
		
		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);// keep touch events bound to the area that got ACTION_DOWN
		
		// Sliders are added after the buttons, so they draw over them and slider j sets the volume
		// of beat j.
		for (int j = 0; j<7; j++)
		attachSlider(j);
		
		// Makes all 35 children (background, 7 beats, 8 pads, 5 keys, 7 slider tracks, 7 knobs)
		// start invisible and run the intro animation.
		for(int i = 0; i < this.mScene.getChildCount(); i ++) {
	    	   this.mScene.getChildByIndex(i).setAlpha(0);
	    	   this.mScene.getChildByIndex(i).registerEntityModifier(animation_start());
	       }
	    
		// Runs every 0.05 s for the scene's lifetime and restarts the selected beat by stopping
		// and replaying it once time exceeds sound_times for that beat.
		this.mScene.registerUpdateHandler(new TimerHandler(0.05f, true, new ITimerCallback() {

			@Override
		    public synchronized void onTimePassed(TimerHandler pTimerHandler) {
			 
			 switch (which_sound) {
			 
			 case 0:	 
				    // For beat 0, press sets time = 0; the check happens before time++, so the
				    // restart fires on the tick where time has reached 101.
				    if (time>sound_times[which_sound]) {
				    	time = 0;
				    	sound_tab[which_sound].stop();
				    	sound_tab[which_sound].play();
				     }
			 break;
			 
			 case 1:	 
				    if (time>sound_times[which_sound]) {
				    	time = 0;
				    	sound_tab[which_sound].stop();
				    	sound_tab[which_sound].play();
				     }
			 break;
			 
			 case 2:	 
				    if (time>sound_times[which_sound]) {
				    	time = 0;
				    	sound_tab[which_sound].stop();
				    	sound_tab[which_sound].play();
				     }
			 break;
			 
			 case 3:	 
				    if (time>sound_times[which_sound]) {
				    	time = 0;
				    	sound_tab[which_sound].stop();
				    	sound_tab[which_sound].play();
				     }
			 break;
			 
			 case 4:	 
				    if (time>sound_times[which_sound]) {
				    	time = 0;
				    	sound_tab[which_sound].stop();
				    	sound_tab[which_sound].play();
				     }
			 break;
			 
			 case 5:	 
				    if (time>sound_times[which_sound]) {
				    	time = 0;
				    	sound_tab[which_sound].stop();
				    	sound_tab[which_sound].play();
				     }
			 break;
			 
			 case 6:	 
				    // sound 6 is set to loop, so it is not restarted here
			 break;
			 
			 } 

			 // time keeps counting even when which_sound is -1; a new selection resets it before
			 // it matters.
			 time++;
			  
			}
		}));
	
		return this.mScene;
	}
	
	private void attachSlider(final int j) {
	
     // Track graphic for slider j, drawn 25 units to the right of the knob's x.
     final Sprite Under_Slider = new Sprite(j*140 + 50, 160, this.mUnderSliderTextureRegion, this.getVertexBufferObjectManager());
	     
	     this.mScene.attachChild(Under_Slider);
	     
	    // Knob for slider j; its y moves between 140 (full volume) and 250 (silent).
	    final Sprite Slider = new Sprite(j*140 + 25, 140, this.mSliderTextureRegion, this.getVertexBufferObjectManager())
        {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				     final int eventAction = pSceneTouchEvent.getAction();
											   
						switch (eventAction) {
						case TouchEvent.ACTION_MOVE:
							// Maps the drag linearly from y 140..250 to volume 1..0; for example y
							// = 195 gives 1 - 55/110 = 0.5.
							if (pSceneTouchEvent.getY() >= 140 && pSceneTouchEvent.getY() <= 250) {
							this.setY(pSceneTouchEvent.getY());
							sound_tab[j].setVolume(1 - (pSceneTouchEvent.getY()-140)/110);
							
							} else if (pSceneTouchEvent.getY() < 140) {
							this.setY(140);
							sound_tab[j].setVolume(1);
							
							} else if (pSceneTouchEvent.getY() > 250) {
							this.setY(250);
							sound_tab[j].setVolume(0);
							 
							}
							break;
                        }
	
			
						// Returns true for every action, so the scene treats the slider as having
						// handled the touch even when it only reacts to ACTION_MOVE.
						return true;
			 }
			
		};
	     
	     this.mScene.attachChild(Slider);
	     
	     this.mScene.registerTouchArea(Slider);
	     
	}
	

    /**
     * Builds beat button number from the two-tile region: tile 0 is off, tile 1 is on. Pressing
     * the active button turns it off; pressing another turns every other beat off and starts this
     * one.
     */
    private void attachButton(Scene pScene, ITextureRegion pTextureRegion, ITextureRegion pTextureRegion2, int pX, int pY, final int number) {
		
		final TiledSprite Button_Level = new TiledSprite(pX, pY, mButtonTextureRegion, this.getVertexBufferObjectManager())
        {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				     final int eventAction = pSceneTouchEvent.getAction();
											   
						switch (eventAction) {
						case TouchEvent.ACTION_DOWN:
							
							// Second press on the selected beat: stop it and clear which_sound so
							// the timer stops restarting it.
							if (playing[number] == true) {
								this.setCurrentTileIndex(0);
								sound_tab[number].stop();
								 
								  which_sound = -1;
								  playing[number] = false;
								
							    
							}
							
							
							else {
								
								// Finds the other six beat buttons through the tags set in setTag,
								// so all seven must be attached before any is pressed.
								for (int i=0; i<7; i++){
									if (i != number) {
										TiledSprite Button_Level1 = (TiledSprite) Main_Activity.this.mScene.getChildByTag(i);
										Button_Level1.setCurrentTileIndex(0);
										sound_tab[i].stop();
										playing[i] = false;
									}
								}
								
								
								this.setCurrentTileIndex(1);
								      
								// Beat 6 is played in a loop instead of being restarted by the
								// timer.
								if (number == 6) {
									sound_tab[number].setLooping(true);
								}
								sound_tab[number].play();
								
								// Resetting time here starts the restart countdown for the new
								// beat from zero.
								time = 0;
								which_sound = number;
								playing[number] = true;
								
							}
							
							break;
                        }
	
			
						return true;
			 }
			
		};
		
		// The tag equals the beat index, the key getChildByTag uses in the exclusive-selection
		// loop.
		Button_Level.setTag(number);
		
		this.mScene.attachChild(Button_Level);
		this.mScene.registerTouchArea(Button_Level);
		
	}
    
    /**
     * Builds a pad or key whose pressed image comes from the engine's ButtonSprite states, and
     * whose click plays one sound on the UI thread.
     */
    private void attachButton2(Scene pScene, ITextureRegion pTextureRegion, ITextureRegion pTextureRegion2, int pX, int pY, final int number) {

		final ButtonSprite Button_Level = new ButtonSprite(pX, pY, pTextureRegion, pTextureRegion2, this.getVertexBufferObjectManager(),
		new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
					runOnUiThread(new Runnable()
				  {
				   @Override
				   public void run()
				   { 
					   // Keys 15–19 form one group, so a new key stops the previous note before
					   // playing; for example pressing 17 stops 15–19 and then plays 17.
					   if (number>14) {
						   sound_tab[15].stop();
						   sound_tab[16].stop();
						   sound_tab[17].stop();
						   sound_tab[18].stop();
						   sound_tab[19].stop();
						   sound_tab[number].play();
					   }
					   
					   else if (number>=11 && number<15){
						   sound_tab[11].stop();
						   sound_tab[12].stop();
						   sound_tab[13].stop();
						   sound_tab[14].stop();
						   sound_tab[number].play();
					   }
					   
					   else if (number>=7 && number<11){
						   sound_tab[7].stop();
						   sound_tab[8].stop();
						   sound_tab[9].stop();
						   sound_tab[10].stop();
						   sound_tab[number].play();
					   }
					   
					   else {
						   sound_tab[number].stop();
						   sound_tab[number].play();
					   }
				   }
				  });
					
				}
			
		});
		
		      
		this.mScene.attachChild(Button_Level);
		this.mScene.registerTouchArea(Button_Level);
		
	}
    
    /**
     * Called by animation_end when its last flag is true, with the value that animation_end
     * received.
     */
    private void StartNextGameBaseActivity(int Level_Number) {
    }
    
    private static String convertInteger(final int pInt)
	{
		// Decimal text of pInt, with a leading minus for negative values.
		return Integer.toString(pInt);
	}
    
    
    /**
     * Intro effect: scale from 0.1 to full size over 0.5 s, then fade alpha 0 to 1 over 1 s; since
     * the children start at alpha 0, they stay invisible during the scale.
     */
    private SequenceEntityModifier animation_start(){

		 return new SequenceEntityModifier(
				 new ScaleModifier(0.5f, 0.1f, 1),
				 new AlphaModifier(1, 0, 1));
	}
    
    /**
     * Exit effect: waits 0.5 s, then fades alpha 1 to 0 over 1 s; when it finishes and last is
     * true, StartNextGameBaseActivity(value) runs on the UI thread.
     */
    private SequenceEntityModifier animation_end(final int value, final boolean last){
    	   final SequenceEntityModifier effect = 
    			   new SequenceEntityModifier(new DelayModifier(0.5f), 
    			   new ParallelEntityModifier(new AlphaModifier(1, 1, 0)));
    	   effect.addModifierListener(new IModifier.IModifierListener<IEntity>(){        
    	       @Override
    	       public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {   
    	    	   runOnUiThread(new Runnable() {
     		            @Override
     		            public void run() {
     		            }
     		            
     		       });
    	       } 
    	 
    	       @Override
    	       public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {   
    	    	   runOnUiThread(new Runnable() {
    		            @Override
    		            public void run() {
    		           	
    		           	if (last == true) StartNextGameBaseActivity(value);

    		            }
    		            
    		       });
    	       }         
    	 });
    	   return effect;
       }


@Override
public void onBackPressed ()
{
 // Back closes this activity directly.
 finish();

}

@Override
protected void onSetContentView() {

// A FrameLayout stacks its children, so the ad added after the game surface draws on top of it.
final FrameLayout frameLayout = new FrameLayout(this);
final FrameLayout.LayoutParams frameLayoutLayoutParams =
new FrameLayout.LayoutParams(
FrameLayout.LayoutParams.FILL_PARENT,
FrameLayout.LayoutParams.FILL_PARENT);

 adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");
 adView.refreshDrawableState();
 adView.setVisibility(AdView.VISIBLE);
 // The banner wraps its content and sits centered at the bottom of the screen.
 final FrameLayout.LayoutParams adViewLayoutParams =
	new FrameLayout.LayoutParams(
		FrameLayout.LayoutParams.WRAP_CONTENT,
		FrameLayout.LayoutParams.WRAP_CONTENT,
		Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
  
 AdRequest adRequest = new AdRequest();
adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
adView.loadAd(adRequest); 
 

// The render surface is built here because this method replaces the default content view;
// setRenderer links it to the engine so frames are drawn.
this.mRenderSurfaceView = new RenderSurfaceView(this);
mRenderSurfaceView.setRenderer(mEngine, this);

// Uses the surface size the resolution policy computed and wraps it as FrameLayout params.
final FrameLayout.LayoutParams surfaceViewLayoutParams =
new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams)
createSurfaceViewLayoutParams());

frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
frameLayout.addView(adView, adViewLayoutParams); 
this.setContentView(frameLayout, frameLayoutLayoutParams);
}


}
