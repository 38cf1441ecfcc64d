/*
 * Routes speech recognition to one of three engine slots picked by an integer tag: 9527 for the
 * UCS slot, 9528 for Baidu, and any other value for Ifly. Engine callbacks are passed on to the
 * registered RecognitionListener list, and final text goes to the ISpeechHandler.
 * initSpeechRecognizer must run first, with a Context, to build the engines and select the current
 * one. startListening then drives StartNow. onResults and the per-engine error handlers call
 * StartContinue to restart while continuous mode is on. The listening flag, the retry counter and
 * the current engine are mutable state on one shared instance.
 */
package com.alrelio.lyracss.asr.engine;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.widget.Toast;

import app.util.StatEventTracker;
import app.util.ThreadPoolManager;

import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音识别引擎门面。
 *
 * <p>它不直接和某一家 ASR SDK 交互，而是在 iFlytek、百度和 UCS 之间切换，
 * 并把结果统一转换成应用层可消费的监听回调。
 */
public class AsrEngine implements ISpeechListener {
    /**
     * Lazily created singleton handed out by getInstance.
     */
    public static AsrEngine _engine = null;

    /**
     * Continuous mode, overwritten by each startListening call; when false, StartContinue does
     * nothing, so neither results nor errors restart recognition.
     */
    public boolean _continue = true;
    /**
     * Gates ShowMsg: while false, no log line or toast is produced.
     */
    public boolean _debug = false;

    public Context _ctx = null;
    public ISpeechHandler _speechHandler = null;
    public List<RecognitionListener> rlisteners = new ArrayList<>();
    public boolean _initialized = false;
    public boolean isListening;
    public int maxNoInputCount = 10;
    /**
     * Smoothed input level sent to listeners by onRmsChanged; StartNow resets it to 0 on each
     * start.
     */
    public float lastRmsdB = 0.0f;
    /**
     * Count of consecutive restarts after network or engine errors, shared by the UCS and Baidu
     * handlers; reset to 0 by onReadyForSpeech or when it passes 3.
     */
    public int _numNetRetry = 0;

    /**
     * Tag of the selected slot, 9527 (UCS) until changed.
     */
    public int _currentEngineTag = 9527;
    public ISpeechEngine _currentEngine = null;
    public ISpeechEngine _BaiduEngine = null;
    public ISpeechEngine _UcsEngine = null;
    public ISpeechEngine _IflyEngine = null;

    // 标记本次监听中是否已收到音频捕获错误
    public boolean hasAudioError;

    /**
     * 录音权限检测
     */
    private boolean HasRecordPermisson() {
        // 检测录音
        if (ContextCompat.checkSelfPermission(_ctx, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            // True only when both RECORD_AUDIO and READ_PHONE_STATE are granted; missing either
            // one gives false.
            return false;
        } else if (ContextCompat.checkSelfPermission(_ctx, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Debug-only output: prefixes "BUASR:" and the title, logs through Logger.info, and also shows
     * a long toast when isShowToast is true, which needs _ctx to be set.
     */
    private void ShowMsg(String title, String msg, Boolean isShowToast) {
        if (!_debug) return;
        msg = "BUASR:" + title + ":" + msg;
        Logger.info("-------", msg);
        if (isShowToast == true) {
            Toast.makeText(_ctx, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops listening and forwards the raw code to each listener first. The listed network codes
     * additionally send code 2, while any other code leads to a permission check. A restart
     * happens only while the retry limit is not reached.
     */
    private void UcsErrorHandler(int errValue) {
        stopListening();
        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onError(errValue);
            }
        }

        String strError = "ASR错误，连续三次停止引擎";
        boolean NeedStartContinue = false;

        switch (errValue) {
            case 91002:
            case 91003:
            case 91007:
            case 91008:
            case 91009:

                for (RecognitionListener l : rlisteners) {
                    l.onError(2);
                }
                NeedStartContinue = true;
                strError = "网络问题";
                // 控制最大连续重启次数，避免持续失败
                _numNetRetry++;
                // Example: failures 1 to 3 each restart; the fourth raises the count to 4, resets
                // it to 0, sends 102 and skips the restart.
                if (_numNetRetry > 3) {
                    _numNetRetry = 0;
                    // 达到上限，上报网络类错误，避免进入连续重启循环
                    for (RecognitionListener l : rlisteners) {
                        l.onError(102);
                    }
                    NeedStartContinue = false;
                }
                break;
            default:
                /// 引擎错误，需要重启引擎
                if (!HasRecordPermisson()) {
                    // Without permission no restart is tried and the retry counter is left
                    // unchanged.
                    hasAudioError = true;
                    strError = "录音设备权限不足";
                    for (RecognitionListener l : rlisteners) {
                        l.onError(101); // 明确上报录音权限不足类错误
                    }
                } else {

                    NeedStartContinue = true;
                    // 控制最大连续重启次数，避免持续失败
                    _numNetRetry++;
                    if (_numNetRetry > 3) {
                        _numNetRetry = 0;
                        // 达到上限，上报错误并停止连续重启
                        for (RecognitionListener l : rlisteners) {
                            l.onError(103); // 上报引擎异常/停滞类错误
                        }
                        NeedStartContinue = false;
                    }
                }
                break;
        }

        // StartContinue still returns early when continuous mode is off.
        if (NeedStartContinue) {
            StartContinue();
            ShowMsg("Error_Ucs", strError + ",error重启监听", true);
        }
    }

    /**
     * UCS events are forwarded unchanged after a debug message.
     */
    private void UcsEvnentHandler(int eventType, Bundle params) {
        if (rlisteners != null) {
            ShowMsg("SPEECH_UCS", "Envent:" + eventType, true);
            for (RecognitionListener l : rlisteners) {
                l.onEvent(eventType, params);
            }
        }
    }

    /**
     * After stopping and forwarding the raw code, most SpeechRecognizer codes only choose a
     * message and request a restart. ERROR_NETWORK is bounded by the shared retry counter. A
     * permission error sends 101 and does not restart.
     */
    private void BaiduErrorHandler(int errValue) {
        stopListening();
        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onError(errValue);
            }
        }

        String strError = "网络问题";
        boolean NeedStartContinue = false;

        switch (errValue) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                /// 网络连接超时
                strError = "网络连接超时";
                NeedStartContinue = true;
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                /// 网络错误，
                strError = "网络问题";
                NeedStartContinue = true;
                // 控制最大连续重启次数，避免持续失败
                _numNetRetry++;
                if (_numNetRetry > 3) {
                    _numNetRetry = 0;
                    // 达到上限，上报网络类错误，避免进入连续重启循环
                    for (RecognitionListener l : rlisteners) {
                        l.onError(102);
                    }
                    NeedStartContinue = false;
                }
                break;

            // Audio errors take a separate path: the microphone is probed 150 ms later on the main
            // thread, and the early return skips the shared message and restart below.
            case SpeechRecognizer.ERROR_AUDIO:
                /// 音频问题，延迟后检测录音机能否打开
                ThreadPoolManager.getInstance().postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // If a test recording starts, the handler receives a null expression and
                        // listening restarts; otherwise listeners get 100 and listening stays
                        // stopped.
                        boolean isHasPermission = Recorder.isHasPermission(_ctx);
                        if (isHasPermission) {
                            // 录音机可以打开，自动重启监听
                            ShowMsg("ERROR_Baidu", "音频问题,录音机打开正常，正常现象，重启监听", true);
                            if (_speechHandler != null) {
                                // 以空结果通知处理器
                                _speechHandler.onExprHandler(null);
                            }
                            StartContinue();
                        } else {
                            // 录音机打开失败，只上报错误，不重启监听
                            ShowMsg("ERROR_Baidu", "音频问题,录音机打开失败,不重启监听", true);
                            for (RecognitionListener l : rlisteners) {
                                l.onError(100);
                            }
                        }
                    }
                }, 150L);

                return;
            case SpeechRecognizer.ERROR_SERVER: /// 服务端错误
                strError = "服务端错误";
                NeedStartContinue = true;
                break;
            case SpeechRecognizer.ERROR_CLIENT: /// 其它客户端错误
                strError = "其它客户端错误";
                NeedStartContinue = true;
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                strError = "没有匹配的识别结果";
                NeedStartContinue = true;
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                strError = "没有语音输入";
                NeedStartContinue = true;
                break;

            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:/// 引擎繁忙
                strError = "引擎忙";
                NeedStartContinue = true;
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                hasAudioError = true;
                strError = "录音设备权限不足";
                for (RecognitionListener l : rlisteners) {
                    l.onError(101);
                }
                break;
            default:
                strError = "未知错误:" + errValue;
                NeedStartContinue = true;
                break;
        }

        ShowMsg("ERROR_Baidu", strError, true);
        if (NeedStartContinue) {
            StartContinue();
            ShowMsg("RUN_Baidu", strError + ",error重启监听", true);
        }
    }

    /**
     * Reads reason and error from params without using them, so params must be non-null here; the
     * event itself is forwarded unchanged.
     */
    private void BaiduEvnentHandler(int eventType, Bundle params) {
        if (rlisteners != null) {
            String describeContents = params.getString("reason");
            int error = params.getInt("error", 0);

            for (RecognitionListener l : rlisteners) {
                l.onEvent(eventType, params);
            }
        }
    }

    /**
     * Ifly errors are only forwarded; no restart is attempted, so continuous mode ends on any Ifly
     * error.
     */
    private void IflyErrorHandler(int errValue) {
        stopListening();
        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onError(errValue);
            }
        }
    }

    private void IflyEvnentHandler(int eventType, Bundle params) {

        if (rlisteners != null) {
            String describeContents = params.getString("reason");
            int error = params.getInt("error", 0);

            for (RecognitionListener l : rlisteners) {
                l.onEvent(eventType, params);
            }
        }
    }

    /**
     * Double-checked creation under the class lock, so callers share one instance.
     */
    public static AsrEngine getInstance() {
        if (_engine == null) {
            synchronized (AsrEngine.class) {
                if (_engine == null) {
                    _engine = new AsrEngine();
                }
            }
        }
        return _engine;
    }

    /**
     * Listeners are called in insertion order; adding the same listener twice makes it receive
     * each callback twice.
     */
    public void addRListener(RecognitionListener listener) {
        rlisteners.add(listener);
    }

    public void removeRListener(RecognitionListener listener) {
        rlisteners.remove(listener);
    }

    public Context getCtx() {
        return _ctx;
    }

    public void setCtx(Context ctx) {
        this._ctx = ctx;
    }

    public ISpeechHandler getSpeechHandler() {
        return _speechHandler;
    }

    public void setSpeechHandler(ISpeechHandler handler) {
        this._speechHandler = handler;
    }

    public int getWorkingEngine() {
        return _currentEngineTag;
    }

    /**
     * Switching to a new tag stops the current engine first and clears isListening. Only 9527 and
     * 9528 return true, so another tag still selects the Ifly slot but returns false. Before
     * initSpeechRecognizer the slot fields are null, so the selected engine is null too.
     */
    public Boolean setWorkingEngine(int newTag) {
        if (_currentEngineTag == newTag) {
            if (_currentEngineTag == 9527) {
                return true;
            }
            if (_currentEngineTag == 9528) {
                return true;
            }
            return false;
        }
        if (newTag == 9527) {
            _currentEngineTag = newTag;
            if (_currentEngine != null) {
                stopListening();
            }
            _currentEngine = _UcsEngine;
            isListening = false;
            ShowMsg("Call_Setworking", "UCS speech engine is ready", false);
            return true;
        }
        if (newTag == 9528) {
            _currentEngineTag = newTag;
            if (_currentEngine != null) {
                stopListening();
            }
            _currentEngine = _BaiduEngine;
            isListening = false;
            ShowMsg("Call_Setworking", "Baidu speech engine is ready", false);
            return true;
        }
        // 其他 tag 使用 Ifly 引擎
        _currentEngineTag = newTag;
        if (_currentEngine != null) {
            stopListening();
        }
        isListening = false;
        _currentEngine = _IflyEngine;
        ShowMsg("Call_Setworking", "Ifly speech engine is ready", false);
        return false;
    }

    /**
     * Sets the tag before the shared initializer runs, so that slot becomes the current engine.
     */
    public void initSpeechRecognizer(Context ctx, ISpeechHandler speechHandler, int iDefaultTag) {
        _currentEngineTag = iDefaultTag;
        initSpeechRecognizer(ctx, speechHandler);
    }

    /**
     * Re-running stops and destroys the previous current engine, then builds fresh instances for
     * all three slots. In the GplayCn build the UCS slot holds an IflySpeechEngine, whose GetTag
     * returns 9529, so the UCS-only microphone check in startListening does not apply to it.
     */
    public void initSpeechRecognizer(Context ctx, ISpeechHandler speechHandler) {
        if (_currentEngine != null) {
            // 已经初始化过，释放旧的引擎
            stopListening();
            _currentEngine.destroy();
        }

        hasAudioError = false;
        isListening = false;
        this._ctx = ctx;
        this._speechHandler = speechHandler;
        if (BaseApplication.instance.isGplayCn()) {
            _UcsEngine = new IflySpeechEngine(ctx);
            _UcsEngine.setSpeechListener(this);
        } else {
            // UcsSpeechEngine receives this listener through its constructor rather than through
            // setSpeechListener.
            _UcsEngine = new UcsSpeechEngine(ctx, this);
        }
        _BaiduEngine = new BaiduSpeechEngine(ctx);
        _BaiduEngine.setSpeechListener(this);

        _IflyEngine = new IflySpeechEngine(ctx);
        _IflyEngine.setSpeechListener(this);

        // 根据当前引擎 tag 设置 _currentEngine（默认 UCS）
        if (_currentEngineTag == 9527) {
            _currentEngine = _UcsEngine;
            ShowMsg("Call_Init", "UCS speech engine is ready", false);
        } else if (_currentEngineTag == 9528) {
            _currentEngine = _BaiduEngine;
            ShowMsg("Call_Init", "Baidu speech engine is ready", false);
        } else {
            _currentEngine = _IflyEngine;
            ShowMsg("Call_Init", "Ifly speech engine is ready", false);
        }

        _initialized = true;
    }

    /**
     * Initializes lazily when a context and handler were stored earlier; otherwise it returns
     * false. With bcontinue true the engine is stopped first, so StartNow is not skipped by its
     * isListening guard.
     */
    public synchronized boolean startListening(boolean bcontinue) {
        _continue = bcontinue;
        if (_currentEngine == null) {
            if (_ctx != null && _speechHandler != null) {
                initSpeechRecognizer(_ctx, _speechHandler);
            }
            if (_currentEngine == null) {
                return false;
            }
        }

        // For a UCS-tagged engine a failed test recording is remembered, but the engine is still
        // started; afterwards listeners get 100, listening is stopped and false is returned.
        boolean isAudioLost = false;
        if (_currentEngine.GetTag() == 9527) {
            if (!Recorder.isHasPermission(_ctx)) {
                isAudioLost = true;
            }
        }
        if (bcontinue) {
            stopListening();
        }
        StartNow();
        if (1 == (isAudioLost ? 1 : 0)) {

            for (RecognitionListener l : rlisteners) {
                l.onError(100);
            }
            stopListening();
            return false;
        }

        return true;
    }

    /**
     * Cancels the engine only while listening, so a stop with nothing running just clears the flag
     * and logs.
     */
    public void stopListening() {
        if (isListening) {
            _currentEngine.cancel();
        }
        listeningStopped();
        isListening = false;
        ShowMsg("Call_Stop", "speech engine is stopListening", false);
    }

    private synchronized void listeningStopped() {
        isListening = false;
    }

    /**
     * Does nothing while already listening, which blocks a second start on the same engine;
     * otherwise clears the audio-error flag and the smoothed level.
     */
    private synchronized void StartNow() {
        if (isListening == true) return;

        hasAudioError = false;
        _currentEngine.startListening();
        isListening = true;
        lastRmsdB = 0.0f;
        ShowMsg("Call_Start", "speech engine is startListening", false);
    }

    /**
     * Restart path after results and errors, honoring the continuous flag from the last
     * startListening call.
     */
    private synchronized void StartContinue() {
        if (_continue == false) return;
        StartNow();
    }

    @Override
    public void onBeginningOfSpeech(int eGine) {
        ShowMsg("SPEECH_" + eGine, "BeginningOfSpeech", true);
        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onBeginningOfSpeech();
            }
        }
    }

    @Override
    public void onEndOfSpeech(int eGine) {
        ShowMsg("SPEECH_" + eGine, "EndOfSpeech", true);
        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onEndOfSpeech();
            }
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params, int eGine) {
        // A successful start ends the failure streak, so the retry limit counts only consecutive
        // failures.
        _numNetRetry = 0;
        ShowMsg("SPEECH_" + eGine, "ReadyForSpeech", true);
        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onReadyForSpeech(params);
            }
        }
    }

    @Override
    public void onBufferReceived(byte[] buffer, int eGine) {
        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onBufferReceived(buffer);
            }
        }
    }

    @Override
    public void onError(int error, int eGine) {
        // Routes by the tag the engine reports: 9527 to UCS handling, 9528 to Baidu, anything else
        // to Ifly.
        if (eGine == 9527) {
            UcsErrorHandler(error);
        } else if (eGine == 9528) {
            BaiduErrorHandler(error);
        } else {
            IflyErrorHandler(error);
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults, int eGine) {
        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onPartialResults(partialResults);
            }
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params, int eGine) {
        if (eGine == 9527) {
            UcsEvnentHandler(eventType, params);
        } else if (eGine == 9528) {
            BaiduEvnentHandler(eventType, params);
        } else {
            IflyEvnentHandler(eventType, params);
        }
    }

    @Override
    public void onRmsChanged(float rmsdB, int eGine) {
        // Weights the new value by 3 and the previous by 7, then divides by 20 for Baidu and by 9
        // otherwise; from 0 with input 10, Baidu gives 1.5 and the others about 3.33.
        if (eGine == 9528)
            lastRmsdB = (3 * rmsdB + 7 * lastRmsdB) / 20.0f;
        else
            lastRmsdB = (3 * rmsdB + 7 * lastRmsdB) / 9.0f;

        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onRmsChanged(lastRmsdB);
            }
        }
    }

    @Override
    public void onResults(String recogResult, Bundle results, int eGine) {
        if (rlisteners != null) {
            for (RecognitionListener l : rlisteners) {
                l.onResults(results);
            }
        }

        // Listeners get the raw bundle, while the handler gets the joined text and a voice count
        // is tracked.
        if (_speechHandler != null) {
            StatEventTracker.getInstance().trackTotalVoice();
            _speechHandler.onExprHandler(recogResult);
        }
        ShowMsg("RESULT_" + eGine, recogResult, true);

        // Cleared before StartContinue so the restart is not blocked by StartNow's guard.
        isListening = false;
        StartContinue();  //自动连续启动/停止引擎
    }

    public static void platformAdjust(int type) {
    }
}
