/* Stand-in for AndEngine's IEntityModifier (see README): changes an entity over engine updates. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	/** Advances the modifier and returns the seconds of pSecondsElapsed that it used. */
	float onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();
}
