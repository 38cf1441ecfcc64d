package app.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the app's usage events (voice use, sidebar opens, shares); the statistics SDK they were
 * reported to is not part of this build, so the counts stay in memory and go to the log.
 */
public class StatEventTracker {
    private static StatEventTracker instance;
    /**
     * Counts live only in memory and start again at 0 in each process.
     */
    private final Map<String, Integer> counts = new HashMap<>();

    public static synchronized StatEventTracker getInstance() {
        if (instance == null) {
            instance = new StatEventTracker();
        }
        return instance;
    }

    public synchronized int getCount(String event) {
        Integer count = counts.get(event);
        // An event never tracked counts as 0.
        return count == null ? 0 : count;
    }

    public synchronized void track(String event) {
        // The read and the put happen under one lock, so no increment is lost between threads.
        counts.put(event, getCount(event) + 1);
        Log.i("StatEventTracker", event + " " + counts.get(event));
    }

    public void trackSidebarOpen() {
        track("sidebar_open");
    }

    public void trackCalcVoice() {
        track("calc_voice");
    }

    public void trackNoteVoice() {
        track("note_voice");
    }

    public void trackTodoVoice() {
        track("todo_voice");
    }

    public void trackTotalVoice() {
        track("total_voice");
    }

    public void trackVoiceStartCount() {
        track("voice_start");
    }

    public void trackVoiceEndCount() {
        track("voice_end");
    }

    public void trackVoiceRecognize() {
        track("voice_recognize");
    }

    public void trackCommentShareClick() {
        track("comment_share_click");
    }
}
