// Stand-in for com.github.zagum.speechrecognitionview.RecognitionProgressView (zagum
// SpeechRecognitionView, not served): the animated bars shown while the recogniser listens. It
// keeps the bar settings it is given and whether the animation plays; as a RecognitionListener it
// plays from the start of speech to its end.
package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.util.AttributeSet;
import android.view.View;

/**
 * No bars are drawn in this stub, since it has no onDraw, so play and stop only flip playing; the
 * library's view draws and animates its bars.
 */
public class RecognitionProgressView extends View implements RecognitionListener {
    private int[] colors;
    private int[] barMaxHeightsInDp;
    private int circleRadiusInDp;
    private int spacingInDp;
    private int idleStateAmplitudeInDp;
    private int rotationRadiusInDp;
    private boolean playing;

    public RecognitionProgressView(Context context) {
        super(context);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setBarMaxHeightsInDp(int[] heights) {
        this.barMaxHeightsInDp = heights;
    }

    public void setCircleRadiusInDp(int radius) {
        this.circleRadiusInDp = radius;
    }

    public void setSpacingInDp(int spacing) {
        this.spacingInDp = spacing;
    }

    public void setIdleStateAmplitudeInDp(int amplitude) {
        this.idleStateAmplitudeInDp = amplitude;
    }

    public void setRotationRadiusInDp(int radius) {
        this.rotationRadiusInDp = radius;
    }

    public void play() {
        playing = true;
        invalidate();
    }

    public void stop() {
        playing = false;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override public void onReadyForSpeech(Bundle params) {}
    @Override public void onBeginningOfSpeech() { play(); }
    /**
     * rmsdB is ignored here, where the library's view sizes its bars by it.
     */
    @Override public void onRmsChanged(float rmsdB) {}
    @Override public void onBufferReceived(byte[] buffer) {}
    @Override public void onEndOfSpeech() { stop(); }
    @Override public void onError(int error) { stop(); }
    @Override public void onResults(Bundle results) { stop(); }
    @Override public void onPartialResults(Bundle partialResults) {}
    @Override public void onEvent(int eventType, Bundle params) {}
}
