/*
 * Base activity for a landscape on-screen piano. It sets up an 800x480 camera with sound and
 * multi-touch, loads the key and note textures from a texture pack and a piano soundbank, and lays
 * out 84 key sprites inside one keyboard entity. Subclasses call createKeyboard after resources
 * load, move the whole entity an octave at a time with shiftKeyboard, and sound notes through
 * play.
 */
package com.beltatix.minipiano;

import android.view.View;

import com.beltatix.andengine.ads.BannerActivity;
import com.beltatix.minipiano.sound.PianoSoundbank;
import com.beltatix.minipiano.sound.SoundPlayer;
import com.beltatix.minipiano.textures.Textures;

import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public abstract class PianoActivity extends BannerActivity {
    public static final float CAMERA_WIDTH = 800;
    public static final float CAMERA_HEIGHT = 480;

    public static final int COLOR_COUNT = 30;
    public static final int PIANO_KEYS_COUNT = 84;
    public static final int MAX_KEYBOARD_SHIFT_RIGHT = 4;
    public static final int INITIAL_OCTAVE = 2;
    public static final int MIDI_START_INDEX = 24;
    public static final float BLACK_KEY_OFFSET = 7.f;
    /**
     * 240 is half the 480 camera height.
     */
    public static final float VERTICAL_KEYBOARD_POSITION = 240.f;

    public static final float VERTICAL_NOTE_OFFSET = 15.f;

    public SoundPlayer soundPlayer;

    public Camera camera;
    public TexturePackerTextureRegion whiteKeyTexture;
    public TexturePackerTextureRegion blackKeyTexture;
    public TexturePackerTextureRegion noteTexture;

    /**
     * One octave of twelve semitones, 0 for a white key and 1 for a black one. It holds 7 whites
     * and 5 blacks, so the 84 keys make 7 octaves with 49 white keys.
     */
    protected char[] keyScheme = new char[]{0, 1, 0, 1, 0, 0, 1, 0, 1, 0, 1, 0};

    protected Entity keyboard;
    public PianoKey[] pianoKey;

    protected float keyboardMaxPosX;

    /**
     * Counts the octaves the keyboard has been moved right; the one-step shiftKeyboard keeps it
     * between 0 and MAX_KEYBOARD_SHIFT_RIGHT.
     */
    private int currentShiftPosition = 0;

    public enum ShiftDirection {
        RIGHT,
        LEFT
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

        // The first argument asks for full screen; FillResolutionPolicy stretches the camera over
        // the whole surface.
        EngineOptions options = new EngineOptions(true,
                ScreenOrientation.LANDSCAPE_FIXED,
                new FillResolutionPolicy(), camera);

        options.getAudioOptions().setNeedsSound(true);
        // Lets several keys be held at once.
        options.getTouchOptions().setNeedsMultiTouch(true);

        return options;
    }

    @Override
    protected void onCreateResources() {
        // Empty base paths make asset names relative to the assets root.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("");
        SoundFactory.setAssetBasePath("");

        // Created before the try, so it exists even when texture or sound loading fails.
        soundPlayer = new SoundPlayer(this);

        try {
            TexturePackLoader loader = new TexturePackLoader(getTextureManager(), "");
            TexturePack texturePack = loader.loadFromAsset(getAssets(), "textures.xml");

            texturePack.loadTexture();
            TexturePackTextureRegionLibrary textureRegions = texturePack.getTexturePackTextureRegionLibrary();

            whiteKeyTexture = textureRegions.get(Textures.KEY_WHITE_ID);
            blackKeyTexture = textureRegions.get(Textures.KEY_BLACK_ID);
            noteTexture = textureRegions.get(Textures.NOTE_ID);

            // Subclass hooks run after the three regions are set, so they can use them.
            loadFromTexturePacker(textureRegions);

            soundPlayer.loadSoundbank(new PianoSoundbank());

            loadAdditionalResources();
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    protected void loadFromTexturePacker(TexturePackTextureRegionLibrary textureRegions) {
    }

    protected void loadAdditionalResources() throws Exception {
    }

    /**
     * Needs whiteKeyTexture and blackKeyTexture to be set first. White keys sit edge to edge along
     * a running x. Each black key is placed at the previous key's x plus half a white width plus
     * BLACK_KEY_OFFSET, and it does not advance the running x.
     */
    protected void createKeyboard() {
        keyboard = new Entity(0, 0);
        Entity _whiteKeys = new Entity(0, 0);
        Entity _blackKeys = new Entity(0, 0);
        pianoKey = new PianoKey[PIANO_KEYS_COUNT];

        keyboardMaxPosX = -(whiteKeyTexture.getWidth() * 76);

        float accX = 0;
        for (int i = 0; i < PIANO_KEYS_COUNT; i++) {
            // The pressed color goes from red toward yellow and repeats every 30 keys: key 45
            // gives green 15/30 = 0.5, so (1, 0.5, 0).
            Color rainbowColor = new Color(1, (i % COLOR_COUNT) / (float) COLOR_COUNT, 0);

            if (keyScheme[i % keyScheme.length] == 0) {
                pianoKey[i] = PianoKey.create(
                        i,
                        new Sprite(accX, VERTICAL_KEYBOARD_POSITION, whiteKeyTexture, getVertexBufferObjectManager()),
                        rainbowColor);

                accX += pianoKey[i].sprite.getWidth();

                _whiteKeys.attachChild(pianoKey[i].sprite);
            } else {
                float xPos = 0;
                // Index 0 is white and no two black keys are adjacent, so the previous key is
                // always a white one that already exists.
                if (i - 1 >= 0) {
                    Sprite prevSprite = pianoKey[i - 1].sprite;
                    xPos = prevSprite.getX();
                }

                pianoKey[i] = PianoKey.create(
                        i,
                        new Sprite(xPos + whiteKeyTexture.getWidth() / 2 + BLACK_KEY_OFFSET, VERTICAL_KEYBOARD_POSITION, blackKeyTexture, getVertexBufferObjectManager()),
                        rainbowColor, Color.BLACK);

                _blackKeys.attachChild(pianoKey[i].sprite);
            }
        }

        // Whites are attached first so that the black layer draws over them.
        keyboard.attachChild(_whiteKeys);
        keyboard.attachChild(_blackKeys);
    }

    /**
     * One octave is 7 white-key widths. RIGHT lowers x to bring higher keys into view and LEFT
     * raises it. The new x is applied only inside the limits, so at position 4 a RIGHT call
     * changes nothing.
     */
    public void shiftKeyboard(ShiftDirection dir) {
        switch (dir) {
            case RIGHT:
                float x = keyboard.getX() - 7 * whiteKeyTexture.getWidth();

                if (currentShiftPosition < MAX_KEYBOARD_SHIFT_RIGHT) {
                    keyboard.setPosition(x, keyboard.getY());
                    currentShiftPosition++;
                }
                break;

            case LEFT:
                x = keyboard.getX() + 7 * whiteKeyTexture.getWidth();

                if (currentShiftPosition > 0) {
                    keyboard.setPosition(x, keyboard.getY());
                    currentShiftPosition--;
                }
                break;
        }
    }

    /**
     * Moves by several octaves with no limit check. The counter changes by the same amount, so the
     * one-step limits then count from wherever this leaves it.
     */
    public void shiftKeyboard(ShiftDirection dir, int octaves) {
        switch (dir) {
            case RIGHT:
                float x = keyboard.getX() - 7 * octaves * whiteKeyTexture.getWidth();

                keyboard.setPosition(x, keyboard.getY());
                currentShiftPosition += octaves;
                break;

            case LEFT:
                x = keyboard.getX() + 7 * octaves * whiteKeyTexture.getWidth();

                keyboard.setPosition(x, keyboard.getY());
                currentShiftPosition -= octaves;
                break;
        }
    }

    @Override
    protected void onPopulateScene() {
        showProgress(false);
    }

    /**
     * View changes must run on the UI thread, so the work is posted there. A layout without a
     * progress view is ignored.
     */
    protected void showProgress(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View pr = findViewById(R.id.progress);

                if (pr != null) {
                    if (visible)
                        pr.setVisibility(View.VISIBLE);
                    else
                        pr.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Passes the key index unchanged to the sound player.
     */
    protected void play(int key) {
        soundPlayer.play(key);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.piano_layout;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.render_surface;
    }
}
