/* Stand-in for AndEngine's MoveYModifier (see README). */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Only linear here; AndEngine's MoveYModifier also takes ease functions.
 */
public class MoveYModifier extends DurationEntityModifier {
	private final float mFromY;
	private final float mToY;

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration);
		this.mFromY = pFromY;
		this.mToY = pToY;
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentageDone) {
		pEntity.setY(between(this.mFromY, this.mToY, pPercentageDone));
	}
}
