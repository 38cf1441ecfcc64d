// Stand-in for the Unisound (云知声) speech SDK's SpeechSynthesizerListener, which no registry
// serves: the callbacks UcsOfflineEngine implements.
package com.unisound.client;

public interface SpeechSynthesizerListener {
    void onEvent(int type);

    void onError(int errCode, String errStr);
}
