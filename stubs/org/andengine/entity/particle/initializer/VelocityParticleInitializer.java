/* Stand-in for AndEngine's VelocityParticleInitializer (see README): a random velocity within the bounds. */
package org.andengine.entity.particle.initializer;

import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

public class VelocityParticleInitializer<T extends Entity> implements IParticleInitializer<T> {
	/**
	 * Its own generator, whereas AndEngine draws from the shared MathUtils.RANDOM, so seeding that
	 * leaves these velocities random.
	 */
	private static final Random RANDOM = new Random();

	private final float mMinVelocityX;
	private final float mMaxVelocityX;
	private final float mMinVelocityY;
	private final float mMaxVelocityY;

	public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX,
			final float pMinVelocityY, final float pMaxVelocityY) {
		this.mMinVelocityX = pMinVelocityX;
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMinVelocityY = pMinVelocityY;
		this.mMaxVelocityY = pMaxVelocityY;
	}

	@Override
	public void onInitializeParticle(final Particle<T> pParticle) {
		pParticle.setVelocity(this.mMinVelocityX + RANDOM.nextFloat() * (this.mMaxVelocityX - this.mMinVelocityX),
				this.mMinVelocityY + RANDOM.nextFloat() * (this.mMaxVelocityY - this.mMinVelocityY));
	}
}
