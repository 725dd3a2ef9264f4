/*
 * Plays the piano game end to end through App: the launch builds the keyboard and opens the song
 * list, choosing a song lays out its notes, each tap plays one line, and the load-song button
 * swaps songs. Each test launches afresh in @Before. Expected notes come from loading the same
 * MIDI file directly with MidiConverter.
 */
package com.beltatix.minipiano;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.beltatix.minipiano.PianoActivity.ShiftDirection;
import com.beltatix.minipiano.midi.MidiConverter;
import com.beltatix.minipiano.midi.graphics.Note;
import com.beltatix.minipiano.midi.graphics.NoteLine;
import com.beltatix.minipiano.midi.graphics.NoteSheet;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class SongPlayActivityTest {
	/**
	 * Row 5 of the song list, the song titled Angels.
	 */
	private static final int ANGELS = 5;

	private App app;

	@Before
	public void launch() throws Exception {
		app = App.launch();
	}

	@Test
	public void startLoadsTheGameAndOpensTheSongList() {
		assertEquals(84, app.play.pianoKey.length);
		assertEquals(Color.WHITE, app.play.pianoKey[0].colorNormal);
		assertEquals(Color.BLACK, app.play.pianoKey[1].colorNormal);
		assertEquals(47, app.play.whiteKeyTexture.getWidth(), 0);
		assertTrue(app.play.getTextureManager().isTextureLoaded(app.play.whiteKeyTexture.getTexture()));
		// Index 80 plays and 81 throws, so 80 is the last index the sound player accepts.
		app.play.soundPlayer.play(80);
		assertEquals(asList("play a6m.ogg at rate 1.7817981"), app.played());
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> app.play.soundPlayer.play(81));
		// Before any song is chosen, the title text is a single space.
		assertEquals(" ", app.title());
		assertNotNull(app.songList);
	}

	@Test
	public void choosingASongLoadsItsNotesAndMarksTheFirstLine() throws Exception {
		app.choose(ANGELS);
		NoteSheet sheet = sheet(ANGELS);
		Entity notes = app.sceneChild(1);
		assertEquals("Angels", app.title());
		assertEquals(noteCount(sheet), notes.getChildCount());
		assertEquals(-45, notes.getChildByIndex(sheet.getNoteLineAt(0).getNotesCount()).getY(), 0);
		assertEquals(205, notes.getY(), 0);
		assertEquals(keys(sheet.getNoteLineAt(0)), app.markedKeys());
	}

	@Test
	public void tapPlaysTheLineMovesTheNotesAndRewindsAfterTheLast() throws Exception {
		app.choose(ANGELS);
		NoteSheet sheet = sheet(ANGELS);
		assertEquals(asList(57, 50), indices(sheet.getNoteLineAt(0)));
		app.played();

		app.tapScene();
		assertEquals(asList("play a3m.ogg at rate 0.94387454", "play a2m.ogg at rate 1.2599218"), app.played());
		assertEquals(250, app.sceneChild(1).getY(), 0);
		assertEquals(keys(sheet.getNoteLineAt(1)), app.markedKeys());

		for (int line = 1; line < sheet.getLinesCount(); line++) {
			app.tapScene();
		}
		assertTrue(app.markedKeys().isEmpty());
		app.played();
		app.tapScene();
		assertTrue(app.played().isEmpty());
		assertEquals(205, app.sceneChild(1).getY(), 0);
		assertEquals(keys(sheet.getNoteLineAt(0)), app.markedKeys());
	}

	@Test
	public void loadSongButtonOpensTheListAndAnotherSongReplacesTheNotes() throws Exception {
		app.choose(ANGELS);
		app.played();
		app.tapLoadSong();
		assertTrue(app.played().isEmpty());
		assertNotNull(app.songList);

		app.choose(3);
		assertEquals("Always On My Mind", app.title());
		assertEquals(noteCount(sheet(3)), app.sceneChild(1).getChildCount());

		// A song whose file does not load keeps the old title and opens the list again.
		String path = SongList.SONGS.get(ANGELS).path;
		// SONGS is static and shared by every test, so the path is restored in finally even if the
		// steps throw.
		SongList.SONGS.get(ANGELS).path = "missing.mid";
		try {
			app.tapLoadSong();
			app.choose(ANGELS);
		} finally {
			SongList.SONGS.get(ANGELS).path = path;
		}
		assertEquals("Always On My Mind", app.title());
		assertNotNull(app.songList);
	}

	@Test
	public void aNoteOutsideTheSoundBankIsSkippedAndTheRestOfItsLinePlays() throws Exception {
		app.choose(ANGELS);
		Field field = SongPlayActivity.class.getDeclaredField("noteSheet");
		field.setAccessible(true);
		((NoteSheet) field.get(app.play)).getNoteLineAt(0).notes.add(0, Note.create(120));
		app.played();
		app.tapScene();
		assertEquals(2, app.played().size());
	}

	@Test
	public void shiftKeyboardMovesAnOctaveAtATimeWithinItsBounds() {
		Entity keyboard = app.sceneChild(3);
		for (int i = 0; i < 5; i++) {
			app.play.shiftKeyboard(ShiftDirection.RIGHT);
		}
		// Each shift moves by 7 times the 47-wide white-key texture. Five right shifts stop at
		// four, the bound, and five left shifts return to 0.
		assertEquals(-4 * 7 * 47, keyboard.getX(), 0);
		for (int i = 0; i < 5; i++) {
			app.play.shiftKeyboard(ShiftDirection.LEFT);
		}
		assertEquals(0, keyboard.getX(), 0);
		// The count argument moves several octaves in one call.
		app.play.shiftKeyboard(ShiftDirection.RIGHT, 2);
		assertEquals(-2 * 7 * 47, keyboard.getX(), 0);
	}

	@Test
	public void animatedKeyFlashesBackToItsNormalColour() {
		PianoKey key = app.play.pianoKey[1];
		key.animate();
		app.advance(100);
		// At 100 ms, mid-flash, the colour differs from normal; by 300 ms it is back to normal.
		assertNotEquals(key.colorNormal, key.sprite.getColor());
		app.advance(200);
		assertEquals(key.colorNormal, key.sprite.getColor());
	}

	private NoteSheet sheet(int song) {
		return MidiConverter.loadNoteSheetFromMidi(app.play, SongList.SONGS.get(song).path);
	}

	private static int noteCount(NoteSheet sheet) {
		int count = 0;
		for (NoteLine line : sheet.noteLines) {
			count += line.getNotesCount();
		}
		return count;
	}

	private static List<Integer> indices(NoteLine line) {
		List<Integer> indices = new ArrayList<Integer>();
		for (Note note : line.notes) {
			indices.add(note.index);
		}
		return indices;
	}

	/** The keys a line marks: the visible keys its notes fall on. */
	private static List<Integer> keys(NoteLine line) {
		TreeSet<Integer> keys = new TreeSet<Integer>();
		for (Note note : line.notes) {
			keys.add(note.index % 29);
		}
		return new ArrayList<Integer>(keys);
	}
}
