package com.alrelio.lyracss.asr.engine;

/**
 * 统一的 ASR 结果处理回调。
 */
public interface ISpeechHandler {
    /**
     * expr can be null, which signals a round with no recognised text.
     */
    void onExprHandler(String expr);
}
