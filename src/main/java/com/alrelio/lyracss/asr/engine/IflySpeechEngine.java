/*
 * Placeholder engine whose methods do nothing apart from storing the listener and reporting tag
 * 9529. It never starts recognition or calls back, so selecting it yields no results and no
 * errors.
 */
package com.alrelio.lyracss.asr.engine;

import android.content.Context;
import android.speech.RecognitionListener;

/**
 * 科大讯飞引擎占位实现。
 *
 * <p>也可作为 UCS 的替代实现，各方法均为空实现。
 */
public class IflySpeechEngine implements ISpeechEngine {

    public ISpeechListener listener;

    public IflySpeechEngine(Context context) {
    }

    @Override
    public void addRSpeechListener(RecognitionListener rlistener) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setSpeechListener(ISpeechListener listener) {
        this.listener = listener;
    }

    @Override
    public void startListening() {

    }

    @Override
    public void stopListening() {
    }

    @Override
    public int GetTag() {
        return 9529;
    }

    public static void platformAdjust(int type) {
    }
}
