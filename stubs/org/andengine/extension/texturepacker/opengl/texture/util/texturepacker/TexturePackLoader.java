/*
 * Stand-in for the AndEngine TexturePacker extension's TexturePackLoader (see README): reads the
 * XML that TexturePacker writes, a <texture> with its width and height holding <textureregion>s
 * with id, x, y, width and height. The image that the pack names is not opened: nothing is drawn.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import android.content.res.AssetManager;

/**
 * The asset base path given to the constructor is dropped, so pAssetPath is opened as given. Only
 * id, x, y, width and height are read for each region, unlike AndEngine's loader, which also reads
 * whether a region is rotated or trimmed.
 */
public class TexturePackLoader {
	private final TextureManager mTextureManager;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		this.mTextureManager = pTextureManager;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		final Texture[] texture = new Texture[1];
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(final String pUri, final String pLocalName, final String pQualifiedName,
						final Attributes pAttributes) throws SAXException {
					if (pQualifiedName.equals("texture")) {
						texture[0] = new Texture(TexturePackLoader.this.mTextureManager,
								number(pAttributes, "width"), number(pAttributes, "height"));
					} else if (pQualifiedName.equals("textureregion")) {
						library.put(new TexturePackerTextureRegion(texture[0], number(pAttributes, "x"), number(pAttributes, "y"),
								number(pAttributes, "width"), number(pAttributes, "height"), number(pAttributes, "id")));
					}
				}
			});
		} catch (final Exception e) {
			throw new TexturePackParseException(e);
		}
		if (texture[0] == null) {
			throw new TexturePackParseException(new SAXException("No <texture> in " + pAssetPath));
		}
		return new TexturePack(texture[0], library);
	}

	private static int number(final Attributes pAttributes, final String pName) throws SAXException {
		final String value = pAttributes.getValue(pName);
		if (value == null) {
			throw new SAXException("Missing attribute " + pName);
		}
		return Integer.parseInt(value);
	}
}
