/* Stand-in for AndEngine's RotationParticleModifier (see README). */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

/**
 * Only linear here; AndEngine's RotationParticleModifier also takes ease functions.
 */
public class RotationParticleModifier<T extends Entity> extends BaseSingleValueSpanParticleModifier<T> {
	public RotationParticleModifier(final float pFromTime, final float pToTime, final float pFromRotation,
			final float pToRotation) {
		super(pFromTime, pToTime, pFromRotation, pToRotation);
	}

	@Override
	protected void onSetValue(final Particle<T> pParticle, final float pValue) {
		pParticle.getEntity().setRotation(pValue);
	}
}
