/*
 * Stand-in for AndEngine's ParticleSystem (see README): on each engine update it makes new
 * particles with its factory at its emitter, at a rate between its bounds and never more than its
 * maximum, attaches them as its children, and moves and ages them, running the modifiers.
 */
package org.andengine.entity.particle;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntityFactory;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;

public class ParticleSystem<T extends Entity> extends Entity {
	private final IEntityFactory<T> mEntityFactory;
	private final PointParticleEmitter mParticleEmitter;
	private final float mRateMinimum;
	private final float mRateMaximum;
	private final int mParticlesMaximum;
	private final ArrayList<Particle<T>> mParticles = new ArrayList<Particle<T>>();
	private final ArrayList<IParticleInitializer<T>> mParticleInitializers = new ArrayList<IParticleInitializer<T>>();
	private final ArrayList<IParticleModifier<T>> mParticleModifiers = new ArrayList<IParticleModifier<T>>();
	private float mParticlesDueCount;

	public ParticleSystem(final IEntityFactory<T> pEntityFactory, final PointParticleEmitter pParticleEmitter,
			final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum) {
		this.mEntityFactory = pEntityFactory;
		this.mParticleEmitter = pParticleEmitter;
		this.mRateMinimum = pRateMinimum;
		this.mRateMaximum = pRateMaximum;
		this.mParticlesMaximum = pParticlesMaximum;
	}

	public void addParticleInitializer(final IParticleInitializer<T> pParticleInitializer) {
		this.mParticleInitializers.add(pParticleInitializer);
	}

	public void addParticleModifier(final IParticleModifier<T> pParticleModifier) {
		this.mParticleModifiers.add(pParticleModifier);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		for (final Particle<T> particle : this.mParticles) {
			particle.onUpdate(pSecondsElapsed);
			for (final IParticleModifier<T> modifier : this.mParticleModifiers) {
				modifier.onUpdateParticle(particle);
			}
		}
		// The rate here is always the midpoint of the bounds, whereas AndEngine's ParticleSystem
		// picks a random rate between them. For example, 10 and 20 give 15 a second, or 0.3 per
		// 0.02 s frame. The count runs 0.3, 0.6, 0.9, 1.2, so the first particle spawns on the
		// fourth frame and 0.2 carries over.
		this.mParticlesDueCount += pSecondsElapsed * (this.mRateMinimum + this.mRateMaximum) / 2;
		while (this.mParticlesDueCount >= 1 && this.mParticles.size() < this.mParticlesMaximum) {
			this.mParticlesDueCount--;
			this.spawnParticle();
		}
	}

	private void spawnParticle() {
		final Particle<T> particle = new Particle<T>(this.mEntityFactory.create(this.mParticleEmitter.getCenterX(),
				this.mParticleEmitter.getCenterY()));
		for (final IParticleInitializer<T> initializer : this.mParticleInitializers) {
			initializer.onInitializeParticle(particle);
		}
		for (final IParticleModifier<T> modifier : this.mParticleModifiers) {
			modifier.onInitializeParticle(particle);
		}
		this.mParticles.add(particle);
		this.attachChild(particle.getEntity());
	}
}
