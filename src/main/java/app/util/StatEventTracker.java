package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the app's usage events (voice use per screen, sidebar opens). The analytics service the
 * counts were reported to is outside code, so they are only kept here.
 */
public class StatEventTracker {
    private static StatEventTracker instance;
    private final Map<String, Integer> counts = new HashMap<>();

    public static synchronized StatEventTracker getInstance() {
        if (instance == null) {
            instance = new StatEventTracker();
        }
        return instance;
    }

    private synchronized void track(String event) {
        Integer n = counts.get(event);
        counts.put(event, n == null ? 1 : n + 1);
    }

    public void trackCalcVoice() { track("calc_voice"); }

    public void trackNoteVoice() { track("note_voice"); }

    public void trackSidebarOpen() { track("sidebar_open"); }

    public void trackTodoVoice() { track("todo_voice"); }

    public void trackTotalVoice() { track("total_voice"); }

    public void trackVoiceEndCount() { track("voice_end"); }

    public void trackVoiceRecognize() { track("voice_recognize"); }

    public void trackVoiceStartCount() { track("voice_start"); }
}
