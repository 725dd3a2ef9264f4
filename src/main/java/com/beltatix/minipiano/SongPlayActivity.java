/*
 * Plays a chosen MIDI song one line of notes at a time. The loaded note sheet becomes rows of
 * coloured note sprites inside notesHolder above an on-screen keyboard, and each tap of the first
 * finger sounds the next line, slides the rows down one step and marks the keys of the following
 * line. The song is taken from SongSelectActivity.selectedSong, a static index into
 * SongList.SONGS: with no sheet the selector opens for a result, a confirmed choice is loaded on
 * an AsyncTask and then rebuilt on the engine's update thread, and a cancelled choice closes this
 * screen. touchCount is the shared cursor into the sheet used by resetSong, the touch handler and
 * updatePianoMarks.
 */
package com.beltatix.minipiano;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.beltatix.andengine.ColorUtils;
import com.beltatix.app.ActivityUtils;
import com.beltatix.minipiano.midi.MidiConverter;
import com.beltatix.minipiano.midi.graphics.Note;
import com.beltatix.minipiano.midi.graphics.NoteLine;
import com.beltatix.minipiano.midi.graphics.NoteSheet;
import com.beltatix.minipiano.textures.Textures;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public class SongPlayActivity extends PianoActivity implements IOnSceneTouchListener {
    /**
     * Matched in onActivityResult for every launch of the selector, whether at startup, from the
     * load button or after a failed load.
     */
    protected static final int REQ_LOAD_SONG = 0;

    // GUI
    private static final int VISIBLE_KEYS_COUNT = 29;

    public TexturePackerTextureRegion btnLoadSongTexture;

    private Scene scene;
    private Entity notesHolder;
    private Text txtSongName;
    private Font font;

    // Song
    private int touchCount = 0;
    private NoteSheet noteSheet;
    /**
     * Applied only when a note is sounded; drawing and key marks use the unshifted index, so a
     * note with index 60 plays sound 36.
     */
    private static final int MIDI_SHIFT = -24; // 2 octaves


    @Override
    protected void loadFromTexturePacker(TexturePackTextureRegionLibrary library) {
        btnLoadSongTexture = library.get(Textures.LOAD_SONG_ID);
    }

    @Override
    protected void loadAdditionalResources() throws Exception {

        // Loads synchronously during resource loading when a song was already chosen; otherwise
        // noteSheet stays null and onPopulateScene opens the selector.
        if (SongSelectActivity.selectedSong != SongSelectActivity.NO_SONG_SELECTED) {
            noteSheet = MidiConverter.loadNoteSheetFromMidi(this,SongList.SONGS.get(SongSelectActivity.selectedSong).path);
        }
        // A 256 by 256 atlas holding a 32-pixel anti-aliased white font, loaded before
        // onCreateScene builds the title Text with it.
        font = FontFactory.createFromAsset(getFontManager(), getTextureManager(), 256, 256,
                getAssets(), "fonts/nevis.ttf", 32, true,
                android.graphics.Color.WHITE);
        font.load();
    }

    @Override
    protected Scene onCreateScene() {

        showProgress(true);
        scene = new Scene();
        scene.getBackground().setColor(ColorUtils.Color("#0F0F0F"));
        scene.setOnSceneTouchListener(this);

        // Keyboard
        createKeyboard();

        // Notes holder
        notesHolder = new Entity();

        // Note sheet
        createNoteSheet();

        // Graphics
        Rectangle playbarRectangle = new Rectangle(
                0,
                notePlaybarPositionY(),
                CAMERA_WIDTH,
                160,
                getVertexBufferObjectManager());
        // The playbar starts at 200, five pixels above the rows' start at 205, and is 160 tall,
        // but the hider attached after it covers everything from 270 down, so only a 70-pixel band
        // shows.
        playbarRectangle.setColor(ColorUtils.Color("#1F1F1F"));

        Rectangle notesHiderRectangle = new Rectangle(
                0,
                notesHiderPositionY(),
                CAMERA_WIDTH,
                CAMERA_HEIGHT,
                getVertexBufferObjectManager());
        // Attached after notesHolder, so rows that slide below 270 disappear behind it, while the
        // keyboard attached later still draws over it.
        notesHiderRectangle.setColor(Color.BLACK);


        // The Text reserves room for 100 characters; the single space is its content when no song
        // is selected.
        txtSongName = new Text(0,0,font," ",100, new TextOptions(HorizontalAlign.CENTER), getVertexBufferObjectManager());
        if (SongSelectActivity.selectedSong != SongSelectActivity.NO_SONG_SELECTED){
            txtSongName.setText(SongList.SONGS.get(SongSelectActivity.selectedSong).title);
            // Centres the title on x 400: a title 200 pixels wide is placed at x 300.
            txtSongName.setPosition(400 - txtSongName.getWidth()/2, 80);
        }

        // Children draw in attach order: playbar, notes, hider, keyboard, title, and last the load
        // button from createAndAttachButtons.
        scene.attachChild(playbarRectangle);
        scene.attachChild(notesHolder);
        scene.attachChild(notesHiderRectangle);
        scene.attachChild(keyboard);
        scene.attachChild(txtSongName);

        createAndAttachButtons(scene);

        return scene;
    }

    private void createAndAttachButtons(Scene pScene) {
        ButtonSprite btnLoadSong = new ButtonSprite(0, 0, btnLoadSongTexture, getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX,
                                         float pTouchAreaLocalY) {
                // Reacts to touch down only, so one press opens the selector once instead of again
                // on move or up events.
                if (pSceneTouchEvent.isActionDown()) {
                   ActivityUtils.startActivityForResult(SongPlayActivity.this, SongSelectActivity.class, REQ_LOAD_SONG);
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        btnLoadSong.setAlpha(1);
        // Without registering the sprite as a touch area, its onAreaTouched would never be called.
        pScene.registerTouchArea(btnLoadSong);
        pScene.attachChild(btnLoadSong);
    }

    private void createNoteSheet() {

        // Removes the previous song's sprites first, so loading a new song does not stack its rows
        // over the old ones; with no sheet the holder is left empty.
        notesHolder.detachChildren();

        if (noteSheet == null) {
            Debug.e("Note sheet not loaded");
            return;
        }

        // Setup the note holders
        int linesCount = noteSheet.getLinesCount();
        for (int lineIndex = 0; lineIndex < linesCount; lineIndex++) {
            NoteLine noteLine = noteSheet.getNoteLineAt(lineIndex);

            // each note
            for (int noteIndex = 0; noteIndex < noteLine.getNotesCount(); noteIndex++) {
                Note note = noteLine.getNoteAt(noteIndex);

                // Negative indices are replaced with 1 in the sheet itself, which keeps the
                // remainders here and in updatePianoMarks non-negative, since Java's % keeps the
                // sign of the dividend.
                if (note.index < 0) {
                    note.index = 1;
                }

                Sprite lineNoteSprite = new Sprite(
                        pianoKey[note.index % VISIBLE_KEYS_COUNT].sprite.getX(),
                        -lineIndex * (noteTexture.getHeight() + VERTICAL_NOTE_OFFSET),
                        noteTexture,
                        getVertexBufferObjectManager());
                lineNoteSprite.setColor(pianoKey[note.index % VISIBLE_KEYS_COUNT].colorPressed);

                notesHolder.attachChild(lineNoteSprite);
            }
        }

        notesHolder.setY(notesHolderInitialPositionY());

    }

    protected void resetSong() {
        // Requires a loaded noteSheet, since updatePianoMarks reads its line count.
        touchCount = 0;
        notesHolder.setPosition(0, notesHolderInitialPositionY());
        notesHolder.setAlpha(0.1f);

        // Notes stay at 10 percent opacity for 3 seconds and then fade in over 1 second, while the
        // title fades out over those first 3 seconds.
        SequenceEntityModifier alphaModifier = new SequenceEntityModifier(
                new DelayModifier(3.0f),
                new AlphaModifier(1, 0.1f, 1));

        txtSongName.registerEntityModifier(new AlphaModifier(3, 1, 0));
        notesHolder.registerEntityModifier(alphaModifier);
        updatePianoMarks();
    }

    @Override
    protected void onPopulateScene() {
        // A null sheet means nothing is loaded yet, so the selector opens and its answer arrives
        // in onActivityResult.
        if (noteSheet == null){
            ActivityUtils.startActivityForResult(this, SongSelectActivity.class, REQ_LOAD_SONG);
        } else {
            resetSong();
        }
        super.onPopulateScene();
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        if (pSceneTouchEvent == null) return true;

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

            // Only the first finger advances the song, so extra fingers in a multi-touch do not
            // skip lines.
            if (pSceneTouchEvent.getPointerID() != 0) return true;

            if (touchCount > noteSheet.getLinesCount() - 1) {
                resetSong();
                return true;
            }

            // Snaps to this step's position before animating, so a tap arriving before the
            // previous 0.2-second slide ends cannot leave the rows misaligned. With a 50-pixel
            // step, touchCount 2 snaps to 305 and slides to 355, putting the line just played at
            // 255 and the next line at 205 on the playbar.
            notesHolder.setY(notesHolderInitialPositionY() + touchCount * (noteTexture.getHeight() + VERTICAL_NOTE_OFFSET));

            MoveYModifier moveYModifier = new MoveYModifier(
                    0.2f, notesHolder.getY(), notesHolder.getY() + noteTexture.getHeight() + VERTICAL_NOTE_OFFSET);
            notesHolder.registerEntityModifier(moveYModifier);

            NoteLine noteLine = noteSheet.getNoteLineAt(touchCount);

            for (Note note : noteLine.notes) {
                // Each note is tried on its own, so one failing sound does not stop the rest of
                // the line.
                try {
                    soundPlayer.play(note.index + MIDI_SHIFT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Advanced after playing, so updatePianoMarks below marks the following line.
            touchCount++;

            updatePianoMarks();


        }

        return true;
    }

    // Color the piano keys where they are appeared in the note line
    private void updatePianoMarks() {

        // Clear old key marks
        for (int i = 0; i < pianoKey.length; i++) { // For each key
            // Every key returns to its normal colour first, so the previous line's marks do not
            // linger.
            pianoKey[i].sprite.setColor(pianoKey[i].colorNormal);
        }

        // Past the last line the keyboard stays unmarked until the restart tap.
        if (touchCount >= noteSheet.getLinesCount()) {
            return;
        }

        // Color where needed
        NoteLine noteLine = noteSheet.getNoteLineAt(touchCount);
        for (int i = 0; i < noteLine.getNotesCount(); i++) {
            Note note = noteLine.getNoteAt(i);
            pianoKey[note.index % VISIBLE_KEYS_COUNT].sprite.setColor(pianoKey[note.index % VISIBLE_KEYS_COUNT].colorPressed);
        }
    }

    private float notePlaybarPositionY(){
        return notesHolderInitialPositionY() - 5;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, such as backing out of the selector, closes this screen too.
        if (requestCode == REQ_LOAD_SONG){
            if (resultCode == RESULT_OK){
                new SongLoader(this).execute();
            } else {
                finish();
            }
        }
    }


    private float notesHiderPositionY() {
        return 270;
    }

    private float notesHolderInitialPositionY() {
        return 205;
    }

    /**
     * selectedSong is read when doInBackground runs, not when the task is created.
     */
    private class SongLoader extends AsyncTask<Void, Void, Void>{

        private Context context;
        public SongLoader(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            showProgress(true);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Runs on a worker thread and replaces the activity's noteSheet field; the scene
                // is rebuilt from it later on the update thread.
                noteSheet = MidiConverter.loadNoteSheetFromMidi(context, SongList.SONGS.get(SongSelectActivity.selectedSong).path);
            } catch (Exception e) {
                e.printStackTrace();
                // So that the old song's notes don't play under the new title.
                noteSheet = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // A song that did not load opens the selector again, as a start with no sheet does.
            if (noteSheet == null) {
                showProgress(false);
                ActivityUtils.startActivityForResult(SongPlayActivity.this, SongSelectActivity.class, REQ_LOAD_SONG);
                return;
            }

            // Entities are changed on the engine's update thread so the rebuild does not run
            // alongside a frame update.
            runOnUpdateThread(new Runnable(){
                @Override
                public void run() {
                    // Create the new note sheet
                    createNoteSheet();

                    // Update song name
                    txtSongName.setText(SongList.SONGS.get(SongSelectActivity.selectedSong).title);
                    txtSongName.setPosition(400 - txtSongName.getWidth()/2, 80);

                    resetSong();
                }
            });

            // Runs right after the rebuild is queued, so the progress indicator can hide before
            // the rebuild has run.
            showProgress(false);
        }
    }
}
