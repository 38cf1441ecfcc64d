// Stand-in for the Unisound (云知声) speech SDK's SpeechUnderstander, which no registry serves.
// There is no microphone or cloud recogniser here: while a session is started, the text handed to
// hear() is what the user said, and it is reported with the SDK's events (1104 speech begins,
// 1102 recording stops, 1201 result in the SDK's net_asr/net_nlu JSON, 1119 recognition ends).
package com.unisound.client;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechUnderstander {
    /** The understander whose session was started last. */
    public static SpeechUnderstander current;

    public final Map<Integer, Object> options = new HashMap<>();
    public SpeechUnderstanderListener listener;
    public boolean started;

    public SpeechUnderstander(Context context, String appKey, String secret) {
    }

    public void setOption(int key, Object value) {
        options.put(key, value);
    }

    public Object getOption(int key) {
        Object value = options.get(key);
        // 1045 is the input volume, which is 0 without a microphone
        return value == null && key == 1045 ? Integer.valueOf(0) : value;
    }

    public void setListener(SpeechUnderstanderListener listener) {
        this.listener = listener;
    }

    public void init(String params) {
    }

    public void start() {
        started = true;
        current = this;
        if (listener != null) listener.onEvent(1101, 0);
    }

    public void stop() {
        started = false;
    }

    public void cancel() {
        started = false;
    }

    /**
     * Hands one utterance to the started session; returns false when nothing is listening.
     */
    public static boolean hear(String text) {
        SpeechUnderstander u = current;
        if (u == null || !u.started || u.listener == null) return false;
        u.listener.onEvent(1104, 0);
        u.started = false;
        u.listener.onEvent(1102, 0);
        try {
            JSONObject asr = new JSONObject();
            asr.put("result_type", "full");
            asr.put("recognition_result", text);
            JSONObject msg = new JSONObject();
            msg.put("net_asr", new JSONArray().put(asr));
            msg.put("net_nlu", new JSONArray());
            u.listener.onResult(1201, msg.toString());
        } catch (JSONException e) {
            u.listener.onError(-1, e.getMessage());
        }
        u.listener.onEvent(1119, 0);
        return true;
    }
}
