/* Stand-in for AndEngine's AlphaParticleModifier (see README). */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

/**
 * Only linear here; AndEngine's AlphaParticleModifier also takes ease functions.
 */
public class AlphaParticleModifier<T extends Entity> extends BaseSingleValueSpanParticleModifier<T> {
	public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
		super(pFromTime, pToTime, pFromAlpha, pToAlpha);
	}

	@Override
	protected void onSetValue(final Particle<T> pParticle, final float pValue) {
		pParticle.getEntity().setAlpha(pValue);
	}
}
