package com.alrelio.lyracss.asr.engine;

/**
 * Holds the app key and secret passed to SpeechUnderstander when the engine first initializes.
 */
public class UcsConifig {
	final public static String appKey = "YOUR_APP_KEY";
	final public static String secret = "YOUR_APP_SECRET";
}
