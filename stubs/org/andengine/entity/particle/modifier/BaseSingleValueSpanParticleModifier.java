/*
 * Stand-in for AndEngine's BaseSingleValueSpanParticleModifier (see README): between two ages of a
 * particle, a value goes from one end to the other; before it is at the first, after at the last.
 */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

public abstract class BaseSingleValueSpanParticleModifier<T extends Entity> implements IParticleModifier<T> {
	private final float mFromTime;
	private final float mToTime;
	private final float mFromValue;
	private final float mToValue;

	public BaseSingleValueSpanParticleModifier(final float pFromTime, final float pToTime, final float pFromValue,
			final float pToValue) {
		this.mFromTime = pFromTime;
		this.mToTime = pToTime;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	@Override
	public void onInitializeParticle(final Particle<T> pParticle) {
		this.onSetValue(pParticle, this.mFromValue);
	}

	@Override
	public void onUpdateParticle(final Particle<T> pParticle) {
		final float done = (pParticle.getLifeTime() - this.mFromTime) / (this.mToTime - this.mFromTime);
		final float clamped = Math.max(0, Math.min(1, done));
		this.onSetValue(pParticle, this.mFromValue + (this.mToValue - this.mFromValue) * clamped);
	}

	protected abstract void onSetValue(Particle<T> pParticle, float pValue);
}
