/*
 * Passes speech through UcsSpeechEngine and hands the recognised text to Calculator. Heard stands
 * in for the engine's listener: it counts readiness callbacks and keeps each result. The test
 * first shows that startListening without permissions leaves SpeechUnderstander.hear returning
 * false. It then grants both permissions, hears an expression and checks that the calculator
 * evaluates it.
 */
package com.alrelio.lyracss.asr.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;

import com.unisound.client.SpeechUnderstander;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import calc.engine.Calculator;

@RunWith(RobolectricTestRunner.class)
public class UcsSpeechEngineTest {

    /** Collects what the engine reports, as AsrEngine receives it. */
    static class Heard implements ISpeechListener {
        /**
         * Recognised texts in arrival order.
         */
        final List<String> results = new ArrayList<>();
        /**
         * Counts onReadyForSpeech calls; one call is expected after the single successful start.
         */
        int ready;

        public void onBeginningOfSpeech(int eGine) {}
        public void onEndOfSpeech(int eGine) {}
        public void onReadyForSpeech(Bundle params, int eGine) { ready++; }
        public void onBufferReceived(byte[] buffer, int eGine) {}
        public void onError(int error, int eGine) {}
        public void onPartialResults(Bundle partialResults, int eGine) {}
        public void onEvent(int eventType, Bundle params, int eGine) {}
        public void onRmsChanged(float rmsdB, int eGine) {}
        /**
         * Each result must come tagged with engine id 9527, and recogResult must equal the first
         * entry of the bundle's "results_recognition" list, so the string and the bundle cannot
         * drift apart.
         */
        public void onResults(String recogResult, Bundle results, int eGine) {
            assertEquals(9527, eGine);
            assertEquals(recogResult, results.getStringArrayList("results_recognition").get(0));
            this.results.add(recogResult);
        }
    }

    @Test
    public void spokenSumReachesTheCalculator() {
        Application app = RuntimeEnvironment.getApplication();
        Heard heard = new Heard();
        UcsSpeechEngine engine = new UcsSpeechEngine(app, heard);
        // without microphone and phone-state permissions the engine does not start
        engine.startListening();
        // The engine did not start, so hear reports false and nothing reaches the listener.
        assertFalse(SpeechUnderstander.hear("三加五乘二"));

        org.robolectric.Shadows.shadowOf(app).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // With both permissions granted, this start goes through and fires onReadyForSpeech once.
        engine.startListening();
        assertEquals(1, heard.ready);
        // The heard text ends in "{}", but the result the listener records has no such ending.
        assertTrue(SpeechUnderstander.hear("三加五乘二{}"));
        assertEquals("三加五乘二", heard.results.get(0));

        // Clearing the static instance makes getInstance build a new Calculator for this app.
        Calculator.instance = null;
        Calculator calc = Calculator.getInstance(app);
        // The expression reads as three plus five times two; multiplication binds first, so 3 + 5
        // × 2 = 3 + 10 = 13.
        assertEquals("13", calc.evaluateAndFormat(heard.results.get(0)));
    }
}
