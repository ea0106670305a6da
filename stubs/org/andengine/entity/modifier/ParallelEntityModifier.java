// Stand-in for AndEngine's ParallelEntityModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(EntityModifier... pEntityModifiers) {
		// An empty list is accepted here and finishes on the first step; AndEngine throws.
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float secondsUsed = 0;
		boolean finished = true;
		for (EntityModifier entityModifier : mEntityModifiers) {
			secondsUsed = Math.max(secondsUsed, entityModifier.onUpdate(pSecondsElapsed, pItem));
			finished &= entityModifier.isFinished();
		}
		mFinished = finished;
		return secondsUsed;
	}
}
