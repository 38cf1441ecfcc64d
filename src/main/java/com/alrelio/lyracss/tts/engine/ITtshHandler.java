package com.alrelio.lyracss.tts.engine;

/**
 * Receives the synthesiser's events (2107 speaking ended, 2106 ...) and errors from
 * UcsOfflineEngine.
 */
public interface ITtshHandler {
    void onEvent(int eventCode);

    /**
     * Reports a synthesiser failure with its code and a readable description.
     */
    void onError(int errorcode, String description);
}
