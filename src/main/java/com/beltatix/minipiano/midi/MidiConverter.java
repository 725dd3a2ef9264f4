/*
 * Turns MIDI assets into note sheets by reading a file from the app's "midi/" assets and grouping
 * note starts, meaning NoteOn events with velocity above 0, by tick across all tracks, in
 * ascending tick order. createNoteSheetFile writes that grouping as text to external storage, one
 * line per tick. loadNoteSheet reads such a file back into a NoteSheet. loadNoteSheetFromMidi
 * builds the same NoteSheet straight from the asset, with no file in between. The "#" separator is
 * the only state the three share.
 */
package com.beltatix.minipiano.midi;

import android.content.Context;
import android.os.Environment;
import android.support.v4.util.LongSparseArray;
import android.util.Log;

import com.leff.midi.MidiFile;
import com.leff.midi.MidiTrack;
import com.leff.midi.event.MidiEvent;
import com.leff.midi.event.NoteOn;
import com.beltatix.minipiano.midi.graphics.Note;
import com.beltatix.minipiano.midi.graphics.NoteLine;
import com.beltatix.minipiano.midi.graphics.NoteSheet;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;

public class MidiConverter {

	private static final String TAG = "MidiConverter";

	/**
	 * Separates note values on one line; split treats it as a regex, where "#" matches only
	 * itself.
	 */
	private static final String NOTE_SPLITTER = "#";

	/**
	 * Example: notes 60 and 64 at tick 0 and 67 at tick 480 give the lines "60#64" and "67";
	 * within a line, order follows track order, then event order.
	 */
	public static void createNoteSheetFile(Context context, String export, String name) throws IOException {

		InputStream in = null;
		MidiFile mf = null;

		try {
			in = context.getAssets().open("midi/" + name);
			mf = new MidiFile(in);
		} catch (IOException e) {
			// If the asset cannot be opened or parsed, the trace is printed, nothing is written
			// and the caller gets the exception.
			e.printStackTrace();
			throw e;
		} finally {
			if(in != null) {
				in.close();
			}
		}

		// Any open or parse failure has already been rethrown, so here both checks hold.
		if(in != null && mf != null) {

			ArrayList<MidiTrack> tracks = mf.getTracks();

			// times gets a tick only when it first appears, so each distinct tick is listed once.
			LongSparseArray<ArrayList<Integer>> notesPerTick = new LongSparseArray<ArrayList<Integer>>();
			ArrayList<Long> times = new ArrayList<Long>();

			// Ticks are gathered track by track, then sorted, so the lines of all tracks are
			// written in time order.
			for(MidiTrack t : tracks) {
				for(MidiEvent e : t.getEvents()) {
					// A NoteOn of velocity 0 releases a note, so it starts no line.
					if(e instanceof NoteOn && ((NoteOn) e).getVelocity() > 0) {
						NoteOn nOn = (NoteOn) e;
						ArrayList<Integer> notes = notesPerTick.get(nOn.getTick());
						if(notes == null) {
							notes = new ArrayList<Integer>();
							notes.add(nOn.getNoteValue());
							notesPerTick.append(nOn.getTick(), notes);
							times.add(nOn.getTick());
						} else {
							notes.add(nOn.getNoteValue());
						}
					}
				}
			}
			// A later track can hold earlier ticks, so this sort sets the line order.
			Collections.sort(times);

			// The export path is taken from the external storage root, and an existing file there
			// is overwritten.
			File file = new File(Environment.getExternalStorageDirectory(), export);
			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file));
			BufferedWriter bw = new BufferedWriter(writer);

			for(long tick : times) {
				ArrayList<Integer> list = notesPerTick.get(tick);
				Log.i(TAG, "tick: " + tick + ": #" + list.size());
				StringBuilder sb = new StringBuilder();
				for(int i = 0; i < list.size(); i++) {
					sb.append(list.get(i));
					if(i != list.size() - 1) {
						sb.append(NOTE_SPLITTER);
					}
				}
				Log.i(TAG, "Writing line: " + sb.toString());
				bw.write(sb.toString());
				bw.newLine();
				// Each line is flushed here, so closing only the inner writer later loses no
				// buffered text.
				bw.flush();
			}

			writer.close();
		}
	}

	/**
	 * Each line must be "#"-joined integers, one NoteLine per line; an empty line or non-numeric
	 * piece throws NumberFormatException, for example "60#64" gives a line with notes 60 and 64.
	 */
	public static NoteSheet loadNoteSheet(Context ctx, String recordFile) throws NumberFormatException, IOException {
		File externalRoot = Environment.getExternalStorageDirectory();
		File file = new File(externalRoot.getAbsolutePath() + File.separator + recordFile);
		BufferedReader reader = new BufferedReader(new FileReader(file));
		String line = "";

		NoteSheet sheet = NoteSheet.create();

		while((line = reader.readLine()) != null) {
			String[] noteStrings = line.split(NOTE_SPLITTER);
			NoteLine noteLine = NoteLine.create();

			for(String noteString : noteStrings) {
				int noteIndex = Integer.parseInt(noteString);
				noteLine.addNote(Note.create(noteIndex));
			}
			Log.i(TAG, "Adding note: " + noteLine.toString());
			sheet.addLine(noteLine);
		}

		reader.close();

		return sheet;
	}

	/**
	 * Same grouping as createNoteSheetFile, kept in memory; failures are only printed, and then
	 * null is returned.
	 */
	public static NoteSheet loadNoteSheetFromMidi(Context context, String name) {
		InputStream in = null;
		MidiFile mf = null;

		try {
			in = context.getAssets().open("midi/" + name);
			mf = new MidiFile(in);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if(in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if(in != null && mf != null) {

			ArrayList<MidiTrack> tracks = mf.getTracks();

			LongSparseArray<ArrayList<Integer>> notesPerTick = new LongSparseArray<ArrayList<Integer>>();
			ArrayList<Long> times = new ArrayList<Long>();

			for(MidiTrack t : tracks) {
				for(MidiEvent e : t.getEvents()) {
					if(e instanceof NoteOn && ((NoteOn) e).getVelocity() > 0) {
						NoteOn nOn = (NoteOn) e;
						ArrayList<Integer> notes = notesPerTick.get(nOn.getTick());
						if(notes == null) {
							notes = new ArrayList<Integer>();
							notes.add(nOn.getNoteValue());
							notesPerTick.append(nOn.getTick(), notes);
							times.add(nOn.getTick());
						} else {
							notes.add(nOn.getNoteValue());
						}
					}
				}
			}
			// Sorting puts ticks from all tracks in time order, which becomes the sheet's line
			// order.
			Collections.sort(times);

			NoteSheet sheet = NoteSheet.create();

			for(long tick : times) {
				ArrayList<Integer> list = notesPerTick.get(tick);
				NoteLine noteLine = NoteLine.create();
				for(int i = 0; i < list.size(); i++) {
					noteLine.addNote(Note.create(list.get(i)));
				}
				sheet.addLine(noteLine);
			}

			return sheet;
		}

		return null;
	}
}
