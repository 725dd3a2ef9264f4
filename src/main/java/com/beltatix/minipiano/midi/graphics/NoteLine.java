/*
 * Groups the notes that start together into one line of a NoteSheet; create sets up the list every
 * other method uses, while a plain new leaves it null.
 */
package com.beltatix.minipiano.midi.graphics;

import java.util.ArrayList;

public class NoteLine {
	
	public ArrayList<Note> notes;
	
	public void addNote(Note note) {
		notes.add(note);
	}
	
	public int getNotesCount() {
		return notes.size();
	}
	
	public Note getNoteAt(int index) {
		return notes.get(index);
	}
	
	public static NoteLine create() {
		NoteLine line = new NoteLine();
		line.notes = new ArrayList<Note>();
		
		return line;
	}
	
	@Override
	public String toString() {
		return "NoteLine [notes=" + notes.size() + "]";
	}
}
