/*
 * Observable note record with public timestamps, texts, flags, priority and reminder id, plus a
 * list observer and a swipe listener attached by callers. Only setPriority notifies data-binding
 * observers, under BindingIds.priority. equals and hashCode cover every field except imagePath;
 * ListDiffCallback relies on both when given NoteModel lists.
 */
package app.note.model;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.Observer;

import app.calc.binding.BindingIds;

import java.util.Objects;

import com.daimajia.swipe.SwipeLayout;

import java.util.Date;

public class NoteModel extends BaseObservable {
    public long createdTime;
    public long updatedTime;
    public String noteText;
    public String content;
    public String title;
    public Date createDate;
    public Date updateDate;
    /**
     * Defaults for the no-argument constructor: not pinned, not done, priority 2, reminder id -1.
     */
    public boolean pinned = false;
    public boolean done = false;
    public int priority = 2;
    public long reminderId = -1;
    public String imagePath;
    public Observer<NoteModel> liveList;
    public SwipeLayout.SwipeListener swipeListener;

    public NoteModel() {
    }

    /**
     * Notifies under BindingIds.priority so bound views re-read the value; no range is checked.
     */
    public void setPriority(int priority) {
        this.priority = priority;
        notifyPropertyChanged(BindingIds.priority);
    }

    public long getReminderId() {
        return reminderId;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public SwipeLayout.SwipeListener getSwipeListener() {
        return swipeListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoteModel)) return false;
        NoteModel that = (NoteModel) o;
        return getCreatedTime() == that.getCreatedTime() &&
                getUpdatedTime() == that.getUpdatedTime() &&
                isPinned() == that.isPinned() &&
                isDone() == that.isDone() &&
                getPriority() == that.getPriority() &&
                getReminderId() == that.getReminderId() &&
                Objects.equals(getNoteText(), that.getNoteText()) &&
                Objects.equals(getContent(), that.getContent()) &&
                Objects.equals(getTitle(), that.getTitle()) &&
                Objects.equals(getCreateDate(), that.getCreateDate()) &&
                Objects.equals(getUpdateDate(), that.getUpdateDate()) &&
                Objects.equals(getLiveList(), that.getLiveList()) &&
                Objects.equals(getSwipeListener(), that.getSwipeListener());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal notes hash alike. Because the
        // fields are public and mutable, changing one after storing the note in a hash-based
        // collection leaves it filed under its old hash.
        return Objects.hash(getCreatedTime(), getUpdatedTime(), getNoteText(), getContent(), getTitle(), getCreateDate(), getUpdateDate(), isPinned(), isDone(), getPriority(), getReminderId(), getLiveList(), getSwipeListener());
    }

    public Observer<NoteModel> getLiveList() {
        return liveList;
    }

    public int getPriority() {
        return priority;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public String getNoteText() {
        return noteText;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setLiveList(Observer<NoteModel> liveList) {
        this.liveList = liveList;
    }

    public void setSwipeListener(SwipeLayout.SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Sets every compared field except the two listeners; imagePath, liveList and swipeListener
     * stay null until assigned.
     */
    public NoteModel(
            long createdTime,
            long updatedTime,
            String noteText,
            String content,
            String title,
            Date createDate,
            Date updateDate,
            boolean pinned,
            boolean done,
            int priority,
            long reminderId
    ) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.noteText = noteText;
        this.content = content;
        this.title = title;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.pinned = pinned;
        this.done = done;
        this.priority = priority;
        this.reminderId = reminderId;
    }
}
