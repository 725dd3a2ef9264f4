/*
 * Holds the ordered lines of notes making up a song, one line per moment. create gives an empty
 * sheet, and createDefault gives a fixed sample. As with NoteLine, the list exists only when a
 * sheet is built through these factories, and a plain new leaves it null.
 */
package com.beltatix.minipiano.midi.graphics;

import java.util.ArrayList;

public class NoteSheet {

	public ArrayList<NoteLine> noteLines;
	
	public void addLine(NoteLine line) {
		noteLines.add(line);
	}
	
	public int getLinesCount() {
		return noteLines.size();
	}
	
	public NoteLine getNoteLineAt(int index) {
		return noteLines.get(index);
	}
	
	public static NoteSheet create() {
		NoteSheet sheet = new NoteSheet();
		sheet.noteLines = new ArrayList<NoteLine>();
		
		return sheet;
	}
	
	/**
	 * Builds three lines, [1, 5], [7] and [8], added in that order.
	 */
	public static NoteSheet createDefault() {
		NoteSheet sheet = new NoteSheet();
		sheet.noteLines = new ArrayList<NoteLine>();
		
		NoteLine l1 = NoteLine.create();
		l1.addNote(Note.create(1));
		l1.addNote(Note.create(5));
		
		NoteLine l2 = NoteLine.create();
		l2.addNote(Note.create(7));
		
		NoteLine l3 = NoteLine.create();
		l3.addNote(Note.create(8));
		
		sheet.addLine(l1);
		sheet.addLine(l2);
		sheet.addLine(l3);
		
		return sheet;
	}
}
