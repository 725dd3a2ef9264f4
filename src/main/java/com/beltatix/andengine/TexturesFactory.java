/*
 * Loads one TexturePacker sprite sheet from the gfx/ assets folder and serves its regions by id,
 * either whole or cut into a grid of tiles. loadSpritesheet must run before getRegion or getTiled,
 * since both read the library it stores. Each successful load replaces the previously held pack
 * and library.
 */
package com.beltatix.andengine;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public class TexturesFactory {

	public static final String SPRITESHEET_DIR = "gfx/";

	private TexturePackTextureRegionLibrary mTextureRegionLibrary;
	private TexturePack mTexturePack;

	public void loadSpritesheet(Engine engine, Context context, String sheet) {
		try {
			mTexturePack = new TexturePackLoader(engine.getTextureManager(),
					SPRITESHEET_DIR).loadFromAsset(context.getAssets(), sheet);
			mTextureRegionLibrary = mTexturePack
					.getTexturePackTextureRegionLibrary();
			// The texture is loaded into the engine's texture manager so its regions can be drawn.
			mTexturePack.getTexture().load();
		} catch (final TexturePackParseException e) {

			// A parse failure is only logged and leaves both fields as they were, which is null if
			// no sheet has loaded before.
			Debug.e("Factory", e.getMessage(), e);
		}
	}

	public TextureRegion getRegion(int textureId) {
		return mTextureRegionLibrary.get(textureId);
	}

	public TiledTextureRegion getTiled(int textureId, int rows, int columns) {
		TexturePackerTextureRegion lib = mTextureRegionLibrary.get(textureId);

		return TiledTextureRegion.create(lib.getTexture(),
				(int) lib.getTextureX(), (int) lib.getTextureY(),
				(int) lib.getWidth(), (int) lib.getHeight(), columns, rows);
	}
}
