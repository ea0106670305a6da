// Stand-in for AndEngine's SequenceEntityModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
		// An empty list is accepted here and finishes on the first step; AndEngine throws.
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float secondsUsed = 0;
		while (mCurrentIndex < mEntityModifiers.length) {
			secondsUsed += mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed - secondsUsed, pItem);
			if (!mEntityModifiers[mCurrentIndex].isFinished()) {
				return secondsUsed;
			}
			mCurrentIndex++;
		}
		mFinished = true;
		return secondsUsed;
	}
}
