package com.alrelio.lyracss.asr.engine;

import android.os.Bundle;

/**
 * The recognition callbacks of RecognitionListener, each with the tag of the engine reporting it;
 * onResults also carries the recognised text.
 */
public interface ISpeechListener {
    void onBeginningOfSpeech(int eGine);

    void onEndOfSpeech(int eGine);

    void onReadyForSpeech(Bundle params, int eGine);

    void onBufferReceived(byte[] buffer, int eGine);

    void onError(int error, int eGine);

    void onPartialResults(Bundle partialResults, int eGine);

    void onEvent(int eventType, Bundle params, int eGine);

    void onRmsChanged(float rmsdB, int eGine);

    /**
     * Unlike RecognitionListener.onResults, the text arrives as a String, with the bundle
     * alongside.
     */
    void onResults(String recogResult, Bundle results, int eGine);
}
