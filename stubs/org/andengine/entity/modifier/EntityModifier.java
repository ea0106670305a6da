// Stand-in for AndEngine's EntityModifier.
package org.andengine.entity.modifier;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

public abstract class EntityModifier implements IModifier<IEntity> {
	private final List<IModifierListener<IEntity>> mModifierListeners = new ArrayList<IModifierListener<IEntity>>();
	private boolean mStarted;
	protected boolean mFinished;

	@Override
	public void addModifierListener(IModifierListener<IEntity> pModifierListener) {
		mModifierListeners.add(pModifierListener);
	}

	public boolean isFinished() {
		return mFinished;
	}

	/** Returns the seconds that this modifier used of those given. */
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		// AndEngine's modifiers can be reset to run again; this stub has no reset, so a finished
		// one stays finished.
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			for (IModifierListener<IEntity> modifierListener : mModifierListeners) {
				modifierListener.onModifierStarted(this, pItem);
			}
		}
		float secondsUsed = onStep(pSecondsElapsed, pItem);
		if (mFinished) {
			for (IModifierListener<IEntity> modifierListener : mModifierListeners) {
				modifierListener.onModifierFinished(this, pItem);
			}
		}
		return secondsUsed;
	}

	/** Sets mFinished once done, and returns the seconds used. */
	protected abstract float onStep(float pSecondsElapsed, IEntity pItem);
}
