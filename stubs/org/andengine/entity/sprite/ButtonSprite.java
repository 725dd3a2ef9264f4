/*
 * Stand-in for AndEngine's ButtonSprite (see README): pressed from a touch down on it until the
 * touch ends, showing its pressed region meanwhile. Nothing here disables a button.
 */
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The disabled region passed in is ignored here, whereas AndEngine's ButtonSprite keeps it for its
 * disabled state; lifting the touch also fires no click listener, as this stub has none.
 */
public class ButtonSprite extends Sprite {
	private final ITextureRegion mNormalTextureRegion;
	private final ITextureRegion mPressedTextureRegion;
	private boolean mPressed;

	public ButtonSprite(final float pX, final float pY, final ITextureRegion pNormalTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pNormalTextureRegion, pNormalTextureRegion, pNormalTextureRegion, pVertexBufferObjectManager);
	}

	public ButtonSprite(final float pX, final float pY, final ITextureRegion pNormalTextureRegion,
			final ITextureRegion pPressedTextureRegion, final ITextureRegion pDisabledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		this.mNormalTextureRegion = pNormalTextureRegion;
		this.mPressedTextureRegion = pPressedTextureRegion;
	}

	public boolean isPressed() {
		return this.mPressed;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		this.mPressed = pSceneTouchEvent.isActionDown()
				|| (this.mPressed && pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE);
		this.mTextureRegion = this.mPressed ? this.mPressedTextureRegion : this.mNormalTextureRegion;
		return true;
	}
}
