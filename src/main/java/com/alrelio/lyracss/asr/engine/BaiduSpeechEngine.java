/*
 * Wraps an Android SpeechRecognizer bound to the Baidu VoiceRecognitionService and relays its
 * callbacks, tagged 9528, to an ISpeechListener. setSpeechListener must be called before
 * startListening, because it installs the adapter on the recognizer. Without that call no callback
 * reaches the listener.
 */
package com.alrelio.lyracss.asr.engine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.baidu.speech.VoiceRecognitionService;

import java.util.ArrayList;

/**
 * 百度语音识别引擎实现。
 *
 * <p>把百度 SDK / SpeechRecognizer 的回调统一桥接成工程内部约定的 {@link ISpeechListener}。
 */
public class BaiduSpeechEngine implements ISpeechEngine {

    public SpeechRecognizer speechRecognizer;
    public ISpeechListener listener;
    public RecognitionListener rlistener;
    public InternalRecognitionListener _listener;
    public Context ctx;

    /**
     * 内部监听器，将百度原生回调适配为自定义接口
     */
    public static class InternalRecognitionListener implements RecognitionListener {

        /**
         * Every callback passes through with the constant tag 9528, so AsrEngine routes it to the
         * Baidu handlers.
         */
        public ISpeechListener listener;

        public InternalRecognitionListener(ISpeechListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBeginningOfSpeech() {
            listener.onBeginningOfSpeech(9528);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            listener.onBufferReceived(buffer, 9528);
        }

        @Override
        public void onEndOfSpeech() {
            listener.onEndOfSpeech(9528);
        }

        @Override
        public void onError(int error) {
            listener.onError(error, 9528);
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
            listener.onEvent(eventType, params, 9528);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            listener.onPartialResults(partialResults, 9528);
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            listener.onReadyForSpeech(params, 9528);
        }

        @Override
        public void onResults(Bundle results) {
            // Joins all recognition candidates with no separator; for example, candidates "ab" and
            // "c" give "abc".
            ArrayList<String> strArray = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            StringBuilder result = new StringBuilder();
            for (String str : strArray) {
                result.append(str);
            }
            listener.onResults(result.toString(), results, 9528);
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            listener.onRmsChanged(rmsdB, 9528);
        }

        /**
         * Does nothing, so the listener stored by addRSpeechListener is never called.
         */
        public void addRlistener(RecognitionListener rlistener) {
        }
    }

    public BaiduSpeechEngine(Context context) {
        ctx = context;

        // The recognizer is created against this explicit service component rather than the system
        // default.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(
                ctx,
                new ComponentName(ctx, VoiceRecognitionService.class));
    }

    @Override
    public void addRSpeechListener(RecognitionListener rlistener) {
        this.rlistener = rlistener;
        if (_listener != null) {
            _listener.addRlistener(this.rlistener);
        }
    }

    @Override
    public void cancel() {
        speechRecognizer.cancel();
    }

    @Override
    public void destroy() {
        speechRecognizer.destroy();
    }

    @Override
    public void setSpeechListener(ISpeechListener listener) {
        this.listener = listener;
        this._listener = new InternalRecognitionListener(this.listener);
        speechRecognizer.setRecognitionListener(this._listener);
    }

    @Override
    public void startListening() {
        // Starts with an empty Intent, so no language or prompt extras are passed.
        Intent intent = new Intent();
        speechRecognizer.startListening(intent);
    }

    @Override
    public void stopListening() {
        speechRecognizer.stopListening();
    }

    @Override
    public int GetTag() {
        return 9528;
    }

    public static void platformAdjust(int type) {
    }
}
