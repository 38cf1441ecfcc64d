package com.alrelio.lyracss.asr.engine;

import android.speech.RecognitionListener;

/**
 * One recognition engine (UCS, Baidu or iFly) as AsrEngine drives it; GetTag tells AsrEngine
 * which engine reports (9527 UCS, 9528 Baidu, others iFly).
 */
public interface ISpeechEngine {
    /**
     * A plain RecognitionListener, without the engine tag that ISpeechListener callbacks carry.
     */
    void addRSpeechListener(RecognitionListener rlistener);

    void cancel();

    void destroy();

    void setSpeechListener(ISpeechListener listener);

    void startListening();

    void stopListening();

    int GetTag();
}
