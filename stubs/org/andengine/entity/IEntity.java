// Stand-in for AndEngine's IEntity.
package org.andengine.entity;

import org.andengine.entity.modifier.EntityModifier;

public interface IEntity {
	void setAlpha(float pAlpha);

	void setScale(float pScale);

	void registerEntityModifier(EntityModifier pEntityModifier);
}
