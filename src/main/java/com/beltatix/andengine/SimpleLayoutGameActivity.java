package com.beltatix.andengine;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;

/**
 * A simpler LayoutGameActivity that deals only with resource loading, scene creation and scene population.
 */
public abstract class SimpleLayoutGameActivity extends LayoutGameActivity {

	/** Loads the resources and reports completion to the engine. */
	@Override
	public final void onCreateResources(
			final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// The hook runs synchronously; if it throws, the engine is never told that loading
		// finished.
		onCreateResources();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public final void onCreateScene(
			final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		final Scene mainScene = onCreateScene();
		// The scene returned by the hook becomes the engine's scene.
		pOnCreateSceneCallback.onCreateSceneFinished(mainScene);
	}

	@Override
	public final void onPopulateScene(final Scene pScene,
			final IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {
		// pScene is not passed on, so subclasses must keep their own reference from onCreateScene.
		onPopulateScene();
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/** Loads the game resources. */
	protected abstract void onCreateResources();

	/** Creates the main scene. */
	protected abstract Scene onCreateScene();

	/** Populates the created scene. */
	protected abstract void onPopulateScene();

}
