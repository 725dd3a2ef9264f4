/*
 * Spawns a one-off burst of square particles at a point on a scene, then removes it after the
 * given duration. createExplosion builds a point emitter and a factory of 10 by 10 coloured
 * rectangles. It gives each particle a random velocity within plus or minus velocity on both axes,
 * then fades and spins the particles. It attaches the system to the scene and registers a timer
 * that later detaches it and unregisters itself.
 */
package com.beltatix.andengine;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntityFactory;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class Effects {
	
	
	/** Add an explosion as an entity effect.*/
	public static void createExplosion( final float posX, final float posY, int particleCount, float duration,
			final float velocity, Color partColor, final Scene scene, final VertexBufferObjectManager vbom ){
		
		final PointParticleEmitter particleEmitter = new PointParticleEmitter(posX, posY);
		IEntityFactory<Rectangle> factory = new IEntityFactory<Rectangle>(){
			@Override
			public Rectangle create(float x, float y) {
				Rectangle chunk = new Rectangle(posX, posY, 10, 10, vbom);
				chunk.setColor(partColor );
				return chunk;
			}};
				
		// With minimum and maximum rates both at 500 particles per second, the whole particleCount
		// comes out almost at once: a count of 20 is emitted in about 0.04 s.
		final ParticleSystem<Rectangle> particleSystem = new ParticleSystem<Rectangle>(factory,
				particleEmitter, 500, 500, particleCount );
		
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<Rectangle>(-velocity, velocity, -velocity, velocity ));

		// Both fade and spin times scale with duration: for 1 s, alpha goes from 1 to 0 over 0.6 s
		// and the spin takes 1 s.
		particleSystem.addParticleModifier(new AlphaParticleModifier<Rectangle>(0, duration * 0.6f, 1, 0 ));
		particleSystem.addParticleModifier(new RotationParticleModifier<Rectangle>(0, duration, 0, 360 ));
		
		scene.attachChild(particleSystem);
		scene.registerUpdateHandler(new TimerHandler(duration, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				particleSystem.detachSelf();
				scene.sortChildren();
				// Removing its own timer handler leaves the scene with no leftover handler for
				// this explosion.
				scene.unregisterUpdateHandler(pTimerHandler);
			}
		}));
		
	}
}
