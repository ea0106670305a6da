// Stand-in for AndEngine's DelayModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(float pDuration) {
		super(pDuration, 0, 0);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
	}
}
