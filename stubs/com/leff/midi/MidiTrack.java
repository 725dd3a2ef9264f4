/* Stand-in for the MIDI reader's MidiTrack (see README): a track's events in tick order. */
package com.leff.midi;

import java.util.ArrayList;

import com.leff.midi.event.MidiEvent;

public class MidiTrack {
	private final ArrayList<MidiEvent> mEvents = new ArrayList<MidiEvent>();

	void insertEvent(final MidiEvent pEvent) {
		this.mEvents.add(pEvent);
	}

	public ArrayList<MidiEvent> getEvents() {
		return this.mEvents;
	}
}
