// Stand-in for the Unisound (云知声) offline speech synthesiser, which no registry serves. There is
// no audio output here: playText takes the text to speak, keeps it in spoken, and reports the
// SDK's events (2101 initialised, 2102 speaking starts, 2107 speaking ends).
package com.unisound.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    /** Every text handed to any synthesiser, in order. */
    public static final List<String> spoken = new ArrayList<>();

    public final Map<Integer, Object> options = new HashMap<>();
    public SpeechSynthesizerListener listener;

    public SpeechSynthesizer(Context context, String appKey, String secret) {
    }

    public void setTTSListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setOption(int key, Object value) {
        options.put(key, value);
    }

    public void init(String params) {
        if (listener != null) listener.onEvent(2101);
    }

    public void playText(String text) {
        spoken.add(text);
        if (listener != null) {
            listener.onEvent(2102);
            listener.onEvent(2107);
        }
    }

    public void stop() {
    }

    public void release(int type, Object params) {
    }

    public void resume() {
    }
}
