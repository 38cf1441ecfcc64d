/*
 * Observable summary that stores only a note id and a content string, taken either from explicit
 * arguments or from a Session's id and name.
 */
package app.note.model;

import androidx.databinding.BaseObservable;

import app.data.Session;

public class NoteSummary extends BaseObservable {
    public long noteId;
    public String content;

    public NoteSummary(long noteId, boolean isActive, String content, String note, long time) {
        this.noteId = noteId;

        this.content = content;

    }

    public NoteSummary(Session session) {
        this.noteId = session.id;
        boolean isActive = session.active;
        this.content = session.name;
        String note = session.note;
        long time = session.time;
    }

}
