// Stand-in for the Unisound (云知声) speech SDK's SpeechUnderstanderListener, which no registry
// serves: the callbacks UcsSpeechEngine implements.
package com.unisound.client;

public interface SpeechUnderstanderListener {
    void onError(int error, String msg);

    void onEvent(int event, int timeMs);

    void onResult(int type, String msg);
}
