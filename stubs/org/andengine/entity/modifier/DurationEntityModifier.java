// Stand-in for AndEngine's single value span modifiers.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class DurationEntityModifier extends EntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;

	protected DurationEntityModifier(float pDuration, float pFromValue, float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float secondsLeft = mDuration - mSecondsElapsed;
		if (pSecondsElapsed >= secondsLeft) {
			mFinished = true;
			onSetValue(pItem, mToValue);
			return secondsLeft;
		}
		mSecondsElapsed += pSecondsElapsed;
		// Linear only; AndEngine's span modifiers can also take an easing function.
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * mSecondsElapsed / mDuration);
		return pSecondsElapsed;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);
}
