/*
 * Checks the library classes under Robolectric: AdGameActivity's interstitial flow and its web and
 * market links, the explosion effect, the animated button, the spritesheet factory and hex
 * colours. Activities are built through setup(). Scenes are driven by calling onUpdate in fixed
 * frames through update, with no engine thread running.
 */
package com.beltatix.andengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.beltatix.minipiano.R;
import com.beltatix.minipiano.SongPlayActivity;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

	/** A game of a caller of the library, with an interstitial unit. */
	public static class AdGame extends AdGameActivity {
		@Override
		public String interstitialId() {
			// Any non-null id gives the game an interstitial. The InterstitialAd class used here
			// loads at once when asked, so the ad is ready right after setup.
			return "test-unit";
		}

		@Override
		public EngineOptions onCreateEngineOptions() {
			return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), new Camera(0, 0, 800, 480));
		}

		@Override
		protected void onCreateResources() {
		}

		@Override
		protected Scene onCreateScene() {
			return new Scene();
		}

		@Override
		protected void onPopulateScene() {
		}

		@Override
		protected int getLayoutID() {
			// Borrows the piano app's layout and render-surface view so that this activity has a
			// view to build.
			return R.layout.piano_layout;
		}

		@Override
		protected int getRenderSurfaceViewID() {
			return R.id.render_surface;
		}
	}

	@Test
	public void interstitialShowsAndTheHandlerRunsWhenItCloses() throws Exception {
		AdGame game = Robolectric.buildActivity(AdGame.class).setup().get();
		// interstitial is private to AdGameActivity, so it is read by reflection to check its
		// loaded state.
		Field field = AdGameActivity.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		InterstitialAd ad = (InterstitialAd) field.get(game);
		assertTrue(ad.isLoaded());

		boolean[] dismissed = { false };
		// Showing a loaded ad closes it at once and calls onAdClosed on the same thread. The
		// handler has therefore already run by the next line, and the ad counts as unloaded until
		// it is loaded again.
		game.showInterstitial(() -> dismissed[0] = true);
		assertTrue(dismissed[0]);
		assertFalse(ad.isLoaded());

		game.refreshIntersitialAd();
		// Idling the main looper runs any work that the refresh posted there before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.isLoaded());
	}

	@Test
	public void withoutAnInterstitialTheHandlerRunsAtOnce() {
		SongPlayActivity game = Robolectric.buildActivity(SongPlayActivity.class).setup().get();
		boolean[] dismissed = { false };
		// With no interstitial, showInterstitial calls the handler itself, at once.
		game.showInterstitial(() -> dismissed[0] = true);
		assertTrue(dismissed[0]);
	}

	@Test
	public void goToWebAndMarketOpenTheirPages() {
		AdGame game = Robolectric.buildActivity(AdGame.class).setup().get();
		game.goToWeb();
		Intent web = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("publisher.example", web.getData().getHost());
		game.goToMarket();
		assertEquals(Uri.parse("market://search?q=pub:ExamplePublisher"), shadowOf(game).getNextStartedActivity().getData());
	}

	@Test
	public void explosionFadesItsParticlesAndIsRemovedAfterItsDuration() {
		Scene scene = new Scene();
		Color red = new Color(1, 0, 0);
		// The 50 is the particle count, checked below as the burst's child count; the burst itself
		// is the scene's only child.
		Effects.createExplosion(100, 100, 50, 1, 40, red, scene, new VertexBufferObjectManager());
		assertEquals(1, scene.getChildCount());
		Entity burst = scene.getChildByIndex(0);
		update(scene, 0.3f);
		Entity particle = burst.getChildByIndex(0);
		assertEquals(50, burst.getChildCount());
		// Particles keep their red RGB and carry the fade in the colour's alpha. After 0.3 s that
		// alpha is below 0.6 and the rotation is past 90 degrees.
		assertEquals(new Color(1, 0, 0, particle.getAlpha()), particle.getColor());
		assertTrue(particle.getAlpha() < 0.6f);
		assertTrue(particle.getRotation() > 90);
		// After 1.1 s of updates in all, the burst has detached itself from the scene.
		update(scene, 0.8f);
		assertEquals(0, scene.getChildCount());
		assertNull(burst.getParent());
	}

	@Test
	public void animatedButtonGrowsWhilePressedAndStillActsAsAButton() {
		TextureRegion normal = new TextureRegion(null, 0, 0, 100, 50);
		TextureRegion pressed = new TextureRegion(null, 0, 50, 100, 50);
		AnimatedButtonSprite button = new AnimatedButtonSprite(10, 10, normal, pressed, normal, new VertexBufferObjectManager());
		Scene scene = new Scene();
		scene.attachChild(button);
		scene.registerTouchArea(button);

		// The touch at (20, 20) falls inside the 100 by 50 button placed at (10, 10), so the scene
		// routes it there and reports it handled.
		assertTrue(scene.onSceneTouchEvent(new TouchEvent(20, 20, TouchEvent.ACTION_DOWN, 0)));
		assertEquals(1.1f, button.getScaleX(), 0);
		assertTrue(button.isPressed());
		assertSame(pressed, button.getTextureRegion());

		scene.onSceneTouchEvent(new TouchEvent(20, 20, TouchEvent.ACTION_UP, 0));
		assertEquals(1.0f, button.getScaleX(), 0);
		assertFalse(button.isPressed());
		assertSame(normal, button.getTextureRegion());
	}

	@Test
	public void texturesFactoryServesRegionsOfTheLastGoodSheet() {
		SongPlayActivity game = Robolectric.buildActivity(SongPlayActivity.class).setup().get();
		TexturesFactory factory = new TexturesFactory();
		factory.loadSpritesheet(game.getEngine(), game, "textures.xml");
		TextureRegion note = factory.getRegion(4);
		assertEquals(40, note.getWidth(), 0);
		assertEquals(30, note.getHeight(), 0);
		assertTrue(game.getTextureManager().isTextureLoaded(note.getTexture()));

		TiledTextureRegion tiled = factory.getTiled(3, 2, 3);
		assertEquals(6, tiled.getTileCount());
		assertEquals(40, tiled.getWidth(), 0);
		assertEquals(30, tiled.getHeight(), 0);

		// A font file is not a spritesheet, so this load fails and logs under the tag Factory. The
		// regions of the earlier sheet are still served.
		factory.loadSpritesheet(game.getEngine(), game, "fonts/nevis.ttf");
		assertFalse(ShadowLog.getLogsForTag("Factory").isEmpty());
		assertEquals(40, factory.getRegion(4).getWidth(), 0);
	}

	@Test
	public void colorFromHexCode() {
		// Hex 7C is 124, FF is 255 giving 1, and CD is 205, each channel divided by 255.
		assertEquals(new Color(124 / 255f, 1, 205 / 255f), ColorUtils.Color("#7CFFCD"));
	}

	private static void update(Entity scene, float seconds) {
		// Steps in 0.02 s frames. Rounding in the float sum can add one frame, so 0.3 s gives 15
		// or 16 updates.
		for (float time = 0; time < seconds; time += 0.02f) {
			scene.onUpdate(0.02f);
		}
	}
}
