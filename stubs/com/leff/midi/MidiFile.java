/*
 * Stand-in for the MIDI reader's MidiFile (see README): parses a standard MIDI file with the JDK's
 * javax.sound.midi. Each track keeps its events in tick order; note-on messages become NoteOn, the
 * others plain MidiEvents. A file that does not parse throws IOException.
 */
package com.leff.midi;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import com.leff.midi.event.MidiEvent;
import com.leff.midi.event.NoteOn;

public class MidiFile {
	private final ArrayList<MidiTrack> mTracks = new ArrayList<MidiTrack>();

	public MidiFile(final InputStream pInputStream) throws IOException {
		final Sequence sequence;
		try {
			sequence = MidiSystem.getSequence(new BufferedInputStream(pInputStream));
		} catch (final InvalidMidiDataException e) {
			throw new IOException(e);
		}
		for (final Track track : sequence.getTracks()) {
			final MidiTrack midiTrack = new MidiTrack();
			for (int i = 0; i < track.size(); i++) {
				final javax.sound.midi.MidiEvent event = track.get(i);
				if (event.getMessage() instanceof ShortMessage
						&& ((ShortMessage) event.getMessage()).getCommand() == ShortMessage.NOTE_ON) {
					final ShortMessage message = (ShortMessage) event.getMessage();
					midiTrack.insertEvent(new NoteOn(event.getTick(), message.getData1(), message.getData2()));
				} else {
					midiTrack.insertEvent(new MidiEvent(event.getTick()));
				}
			}
			this.mTracks.add(midiTrack);
		}
	}

	public ArrayList<MidiTrack> getTracks() {
		return this.mTracks;
	}
}
