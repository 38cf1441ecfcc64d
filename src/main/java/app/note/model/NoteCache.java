/*
 * Shared observable store for a list of Session objects and one current TimedEntry, created lazily
 * by getInstance. getNoteItems hands out the list itself, so callers change it in place.
 * setCurrentNote sends no change notification.
 */
package app.note.model;

import androidx.databinding.BaseObservable;

import app.bill.parse.TimedEntry;
import app.data.Session;

import java.util.ArrayList;
import java.util.List;

public class NoteCache extends BaseObservable {
    public static NoteCache instance = null;
    public List<Session> noteItems;
    public TimedEntry currentNote;

    public NoteCache() {
        noteItems = new ArrayList<Session>();
    }

    public static NoteCache getInstance() {
        if (instance == null) {
            instance = new NoteCache();
        }
        return instance;
    }

    public void setCurrentNote(TimedEntry notepadBean) {
        this.currentNote = notepadBean;
    }

    public List<Session> getNoteItems() {
        return noteItems;
    }

    public TimedEntry getCurrentNote() {
        return currentNote;
    }
}
