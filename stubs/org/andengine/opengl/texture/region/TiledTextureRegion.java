/*
 * Stand-in for AndEngine's TiledTextureRegion (see README): a region cut into columns and rows of
 * tiles; its width and height are a tile's, and the first tile is at its texture position.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	private TiledTextureRegion(final Texture pTexture, final int pTextureX, final int pTextureY, final float pTileWidth,
			final float pTileHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, pTextureX, pTextureY, pTileWidth, pTileHeight);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	public static TiledTextureRegion create(final Texture pTexture, final int pTextureX, final int pTextureY,
			final int pTextureWidth, final int pTextureHeight, final int pTileColumns, final int pTileRows) {
		return new TiledTextureRegion(pTexture, pTextureX, pTextureY, pTextureWidth / (float) pTileColumns,
				pTextureHeight / (float) pTileRows, pTileColumns, pTileRows);
	}

	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}
}
