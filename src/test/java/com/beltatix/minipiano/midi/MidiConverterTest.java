/*
 * Checks how MidiConverter reads and writes note sheets. MIDI files from the assets become lines
 * of note indices, a sheet can be exported as a text file in external storage and read back, and
 * missing or malformed input fails in set ways. The lines helper flattens a sheet into index lists
 * so that sheets compare by value.
 */
package com.beltatix.minipiano.midi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Environment;

import com.beltatix.minipiano.midi.graphics.Note;
import com.beltatix.minipiano.midi.graphics.NoteLine;
import com.beltatix.minipiano.midi.graphics.NoteSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

@RunWith(RobolectricTestRunner.class)
public class MidiConverterTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void exportedNoteSheetReadsBackAsTheSameLines() throws Exception {
		MidiConverter.createNoteSheetFile(context, "angels.txt", "angels_williams.mid");
		File file = new File(Environment.getExternalStorageDirectory(), "angels.txt");
		assertEquals("57#50", Files.readAllLines(file.toPath()).get(0));
		NoteSheet sheet = MidiConverter.loadNoteSheet(context, "angels.txt");
		assertEquals(lines(MidiConverter.loadNoteSheetFromMidi(context, "angels_williams.mid")), lines(sheet));
	}

	/** A file of two tracks whose releases are NoteOn of velocity 0: lines follow time, releases start none. */
	@Test
	public void linesFollowTimeAcrossTracksAndReleasesStartNoLine() throws Exception {
		String song = "its_my_life.mid";
		Track[] tracks = MidiSystem.getSequence(context.getAssets().open("midi/" + song)).getTracks();
		assertEquals(2, tracks.length);
		// The expected sheet is built independently. Note starts keyed by tick in a TreeMap come
		// out in ascending time, and notes at one tick keep track order, then event order.
		TreeMap<Long, List<Integer>> starts = new TreeMap<Long, List<Integer>>();
		int releases = 0;
		for (Track track : tracks) {
			for (int i = 0; i < track.size(); i++) {
				MidiEvent event = track.get(i);
				if (event.getMessage() instanceof ShortMessage && ((ShortMessage) event.getMessage()).getCommand() == ShortMessage.NOTE_ON) {
					ShortMessage message = (ShortMessage) event.getMessage();
					// A note-on of velocity 0 is a release and must not start a line.
					if (message.getData2() == 0) {
						releases++;
					} else {
						starts.computeIfAbsent(event.getTick(), tick -> new ArrayList<Integer>()).add(message.getData1());
					}
				}
			}
		}
		// Without releases in the file, the test would not cover that case.
		assertFalse(releases == 0);
		List<List<Integer>> expected = new ArrayList<List<Integer>>(starts.values());
		assertEquals(expected, lines(MidiConverter.loadNoteSheetFromMidi(context, song)));

		MidiConverter.createNoteSheetFile(context, "life.txt", song);
		assertEquals(expected, lines(MidiConverter.loadNoteSheet(context, "life.txt")));
	}

	@Test
	public void aMissingSongGivesNoSheetAndExportFailsWritingNoFile() throws Exception {
		assertNull(MidiConverter.loadNoteSheetFromMidi(context, "missing.mid"));
		// loadNoteSheetFromMidi reports a missing file as null, while export reports it as an
		// IOException; in both cases no file is created.
		assertThrows(IOException.class, () -> MidiConverter.createNoteSheetFile(context, "missing.txt", "missing.mid"));
		assertFalse(new File(Environment.getExternalStorageDirectory(), "missing.txt").exists());
	}

	@Test
	public void aBadLineInANoteSheetFileThrows() throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "bad.txt");
		// The empty field between the two # in the second line is what makes loading throw
		// NumberFormatException.
		Files.write(file.toPath(), asList("60#64", "60##67"));
		assertThrows(NumberFormatException.class, () -> MidiConverter.loadNoteSheet(context, "bad.txt"));
	}

	@Test
	public void defaultSheetHasThreeLinesTheFirstAChord() {
		assertEquals(asList(asList(1, 5), asList(7), asList(8)), lines(NoteSheet.createDefault()));
	}

	private static List<List<Integer>> lines(NoteSheet sheet) {
		List<List<Integer>> lines = new ArrayList<List<Integer>>();
		for (NoteLine line : sheet.noteLines) {
			List<Integer> notes = new ArrayList<Integer>();
			for (Note note : line.notes) {
				notes.add(note.index);
			}
			lines.add(notes);
		}
		return lines;
	}
}
