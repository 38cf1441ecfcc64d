/*
 * Wraps a Unisound SpeechUnderstander behind ISpeechEngine and turns its numeric events and JSON
 * results into ISpeechListener callbacks, each tagged 9527. The constructor stores the context,
 * builds an InternalRecognitionListener around the given listener and then tries initRecognizer.
 * That only succeeds once RECORD_AUDIO and READ_PHONE_STATE are granted, so startListening retries
 * it. The SDK listener installed in initRecognizer moves _statue to recording on 1101, recognizing
 * on 1102 and idle on 1119. startListening reads _statue to stop or cancel a running session
 * before it starts a new one.
 */
package com.alrelio.lyracss.asr.engine;

import androidx.core.content.PermissionChecker;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.widget.Toast;

import app.settings.RecognizeState;

import com.unisound.client.SpeechUnderstander;
import com.unisound.client.SpeechUnderstanderListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UcsSpeechEngine implements ISpeechEngine {
	public Context ctx;
	public ISpeechListener listener;
	public InternalRecognitionListener _listener;
	public RecognitionListener rlistener;

	public SpeechUnderstander mUnderstander;
	public boolean _initialized = false;
	/**
	 * Session phase as reported by SDK events; startListening resets it to idle just before
	 * start().
	 */
	public RecognizeState _statue = RecognizeState.idle;

	/**
	 * Parallel lookup tables indexed by currentSample, currentLanguage and currentDomain when
	 * SetOptions pushes values to the SDK.
	 */
	public static String arrayDomain[] = { "general", "poi", "song", "movietv","medical" };
	public static String arrayDomainChina[] = { "通用识别  ", "地名识别  ", "歌名识别  ", "影视名识别  ", "医药领域识别  " };
	public static String arraySampleStr[] = { "RATE_AUTO  ", "RATE_16K  ", "RATE_8K  " };
	public static String arrayLanguageStr[] = { "cn", "en","co" };
	public static int arraySample[] = { 100, 16000, 8000 };
	/**
	 * Static, so these indices are shared by every engine instance and overwritten by each
	 * SetOptions call.
	 */
	public static int currentSample = 0;
	public static int currentLanguage = 0;
	public static int currentDomain = 0;
	/**
	 * Gates ShowMsg; while false nothing is logged or toasted.
	 */
	public boolean _debug = false;

	/**
	 * Returns the same 9527 tag that InternalRecognitionListener attaches to every callback.
	 */
	@Override
	public int GetTag() {
		return 9527;
	}

	/**
	 * The listener is forwarded only if setSpeechListener has already created _listener.
	 */
	@Override
	public void addRSpeechListener(RecognitionListener lis) {
		rlistener = lis;
		if (_listener != null)
			_listener.addRlistener(rlistener);

	}

	@Override
	public void cancel() {
		if (mUnderstander == null)
			return;

		mUnderstander.cancel();

	}

	@Override
	public void destroy() {
		if (mUnderstander == null)
			return;
		mUnderstander.stop();
	}

	@Override
	public void setSpeechListener(ISpeechListener listener) {
		this.listener = listener;
		// Each call replaces the adapter; the SDK callbacks read the _listener field when they
		// fire, so a new listener takes effect without reinitializing.
		_listener = new InternalRecognitionListener(listener);
	}

	@Override
	public void startListening() {
		// Retried here because the constructor's attempt leaves _initialized false when
		// permissions were not yet granted.
		if (!_initialized) {
			initRecognizer();
			if (_initialized == false)
				return;
		}

		if (mUnderstander == null)
			return;

		// Index 1 selects 16000 from arraySample, with language "cn" and domain "general".
		SetOptions(1, 0, 0);

		// Ends any session left over from the previous start, based on the last SDK event seen.
		if(_statue==RecognizeState.recording)
			mUnderstander.stop();
		else if(_statue==RecognizeState.recognizing)
			mUnderstander.cancel();
		
		_statue = RecognizeState.idle;
		mUnderstander.start();
	}

	@Override
	public void stopListening() {
		if (mUnderstander == null)
			return;
		mUnderstander.stop();

	}

	/**
	 * Adapts SDK-side calls to ISpeechListener with tag 9527; the String overloads wrap text in a
	 * Bundle under "results_recognition", the key onResults(Bundle) reads back.
	 */
	public static class InternalRecognitionListener implements RecognitionListener {
		public ISpeechListener listener;

		public InternalRecognitionListener(ISpeechListener listener) {
			this.listener = listener;
		}

		public void addRlistener(RecognitionListener lis) {
		}

		@Override
		public void onBeginningOfSpeech() {
			listener.onBeginningOfSpeech(9527);
		}

		@Override
		public void onBufferReceived(byte[] buf) {
			listener.onBufferReceived(buf, 9527);
		}

		@Override
		public void onEndOfSpeech() {
			listener.onEndOfSpeech(9527);
		}

		@Override
		public void onError(int error) {
			listener.onError(error, 9527);
		}

		@Override
		public void onEvent(int eventType, Bundle params) {
			listener.onEvent(eventType, params, 9527);
		}

		@Override
		public void onPartialResults(Bundle partialResults) {
			listener.onPartialResults(partialResults, 9527);
		}

		@Override
		public void onReadyForSpeech(Bundle params) {
			listener.onReadyForSpeech(params, 9527);
		}

		@Override
		public void onResults(Bundle results) {
			// Entries are concatenated with no separator, e.g. ["ab","cd"] becomes "abcd".
			ArrayList<String> re = results.getStringArrayList("results_recognition");
			StringBuilder sb = new StringBuilder();
			for (String obj : re) {
				sb.append(obj);
			}
			listener.onResults(sb.toString(), results, 9527);
		}

		@Override
		public void onRmsChanged(float rmsdB) {
			listener.onRmsChanged(rmsdB, 9527);
		}

		public void onResults(String result) {

			Bundle re = new Bundle();
			ArrayList<String> s = new ArrayList<String>();
			s.add(result);
			re.putStringArrayList("results_recognition", s);

			listener.onResults(result, re, 9527);
		}

		public void onPartialResults(String result) {
			Bundle re = new Bundle();
			ArrayList<String> s = new ArrayList<String>();
			s.add(result);
			re.putStringArrayList("results_recognition", s);

			listener.onPartialResults(re, 9527);
		}

		public void onEvent(int eventType) {
			listener.onEvent(eventType, null, 9527);
		}

		public void onReadyForSpeech() {
			Bundle re = new Bundle();
			re.putInt("status", 0);
			listener.onReadyForSpeech(re, 9527);
		}
	}

	/**
	 * setSpeechListener runs before initRecognizer so _listener exists before any SDK callback can
	 * use it.
	 */
	public UcsSpeechEngine(Context context, ISpeechListener listener) {
		ctx = context;
		this.setSpeechListener(listener);
		initRecognizer();
	}

	public static void platformAdjust(int data) {
		
	}
	
	private void initRecognizer() {

		// PermissionChecker returns 0 when granted; any other value aborts with _initialized
		// false.
		if (PermissionChecker.checkSelfPermission(ctx, "android.permission.RECORD_AUDIO")!= 0) {
			_initialized = false;
			return;
		}

		if (PermissionChecker.checkSelfPermission(ctx, "android.permission.READ_PHONE_STATE")!= 0) {
			_initialized = false;
			return;
		}

		// An understander from an earlier attempt is reused, while the option and listener are set
		// again.
		if (mUnderstander == null)
			mUnderstander = new SpeechUnderstander(ctx, UcsConifig.appKey, UcsConifig.secret); // 初始化SDK
		mUnderstander.setOption(1076, true);
		mUnderstander.setListener(new SpeechUnderstanderListener() {
			@Override
			public void onError(int error, String msg) {
				// ParseErrorCode yields the absolute errorCode from msg, or -1 if msg is not JSON;
				// that parsed value, not the SDK's error argument, is what reaches the listener.
				int code = ParseErrorCode(msg);
				if(code>=0)
					ShowMsg("ERROR", code + ":" + msg, true);
				else
					ShowMsg("ERROR", error + ":" + msg, true);
				
				_listener.onError(code);
			}

			@Override
			public void onEvent(int event, int timeMs) {
				switch (event) {
				case 1119:// 网络识别结束
					_statue = RecognizeState.idle;
					_listener.onEndOfSpeech();
					ShowMsg("ERROR",event+": 网络识别结束，onEndOfSpeech()", false);					
					break;
				case 1102: // 正常停止录音
					ShowMsg("ERROR",event+": 正常停止录音，onEndOfSpeech()", false);					
					_statue = RecognizeState.recognizing;
					_listener.onEndOfSpeech();
					break;
				case 1122: // 音量大小
					// The SDK volume option is multiplied by 10 before being reported as the RMS
					// value.
					int vol = ((Integer) mUnderstander.getOption(1045)).intValue();
					vol *= 10;
					_listener.onRmsChanged(vol);
					break;
				case 1101: // 录音就绪，可以开始说话
					_statue = RecognizeState.recording;
					_listener.onReadyForSpeech();
					break;
				case 1103: // 收到用户停止说话事件,停止录音
					ShowMsg("ERROR",event+": 收到用户停止说话事件,停止录音,call stop()" +"onEndOfSpeech()", false);					
					_listener.onEndOfSpeech();
					// After reporting end of speech, recording is stopped explicitly.
					mUnderstander.stop();
					break;
				case 1104: // 收到用户开始说话事件
					_listener.onBeginningOfSpeech();
					break;
				default:
					break;
				}
			}

			@Override
			public void onResult(int type, String msg) {
				// 回传结果
				switch (type) {
				case 1201:// 综合结果（ASR结果，NLU结果）
					// Messages carrying both net_asr and net_nlu are handled as final and
					// delivered only when result_type is "full"; anything else is parsed as a
					// partial result.
					if (msg.contains("net_asr") && msg.contains("net_nlu")) {
						try {
							JSONObject obj = new JSONObject(msg);
							JSONObject nluresult = obj.getJSONArray("net_asr").getJSONObject(0);
							String asrresult_type = nluresult.getString("result_type");
							if (asrresult_type.equals("full")) {
								String asrresult = (String) nluresult.get("recognition_result");
								if (msg != null) {
									// Whitespace is trimmed before "{}" markers are removed, e.g.
									// " hello{} " becomes "hello".
									_listener.onResults(asrresult.trim().replaceAll("\\{\\}", "")); // asr识别结果返回
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					else {
						// ParseResult returns null on malformed JSON, and that null is wrapped and
						// passed on as the partial result.
						String msg1 = ParseResult(msg);
						_listener.onPartialResults(msg1);
					}
					break;
				default:
					break;
				}
			}
		});

		mUnderstander.init("usc_init");
		// Set only after init() returns, so startListening's retry check sees success only for a
		// fully configured understander.
		_initialized = true;
	}

	public void SetOptions(int defaultCurrentSample, int defaultCurrentLanguage, int defaultCurrentDomain) {
		currentSample = defaultCurrentSample;
		currentLanguage = defaultCurrentLanguage;
		currentDomain = defaultCurrentDomain;

		// The indices are stored even when no understander exists, so a later call sees the latest
		// choice.
		if (mUnderstander == null)
			return;

		mUnderstander.setOption(1044, arraySample[currentSample]);
		mUnderstander.setOption(1008, arrayDomain[currentDomain]);
		mUnderstander.setOption(1004, arrayLanguageStr[currentLanguage]);

		mUnderstander.setOption(1010, 10000);
		mUnderstander.setOption(1011, 1300);
	}

	private void ShowMsg(String tag, String msg, Boolean isError) {

		if(_debug==false)
			return;
		
		// With tag "ERROR" and msg "5:x" this yields "UASR_Engine_Ucs:ERROR:5:x"; a toast is shown
		// only when isError is true.
		msg = "UASR_Engine_" + "Ucs" + ":" + tag + ":" + msg;
		Logger.info("-------", msg);
		if (isError) {
			Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Both branches return recognition_result from the first net_asr entry with "{}" removed,
	 * whatever result_type says.
	 */
	private String ParseResult(String result) {
		try {
			JSONObject obj = new JSONObject(result);
			JSONObject nluresult = obj.getJSONArray("net_asr").getJSONObject(0);
			String asrresult_type = nluresult.getString("result_type");
			if (asrresult_type.equals("change")) {
				String res = nluresult.getString("recognition_result").replaceAll("\\{\\}", "");
				return res;
			} else {
				String res1 = nluresult.getString("recognition_result").replaceAll("\\{\\}", "");
				return res1;
			}
		} catch (JSONException e) {
			return null;// 返回Json结果错误
		}

	}

	private int ParseErrorCode(String result) {
		try {
			JSONObject obj = new JSONObject(result);
			// The int is turned into a string and parsed back; for errorCode -5 the result is 5,
			// and -1 is returned when the JSON cannot be read.
			String code = obj.getInt("errorCode") + "";
			int ret = Integer.parseInt(code);
			return Math.abs(ret);
		} catch (JSONException e) {
			return -1;// 返回Json结果错误
		}

	}
}
