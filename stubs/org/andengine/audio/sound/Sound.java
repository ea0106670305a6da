// Stand-in for AndEngine's Sound.
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mStreamID;
	private float mVolume = 1;
	private int mLoopCount;

	Sound(SoundManager pSoundManager, int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void play() {
		mStreamID = mSoundManager.getSoundPool().play(mSoundID, mVolume, mVolume, 1, mLoopCount, 1);
	}

	public void stop() {
		if (mStreamID != 0) {
			mSoundManager.getSoundPool().stop(mStreamID);
		}
	}

	/**
	 * AndEngine also updates a playing stream's volume; this stub does not.
	 */
	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}

	public void setLooping(boolean pLooping) {
		mLoopCount = pLooping ? -1 : 0;
	}
}
