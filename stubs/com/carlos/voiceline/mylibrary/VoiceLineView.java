// Stand-in for the VoiceLineView library (com.carlos.voiceline, not served): a line across the
// view whose wave height follows the volume last set.
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
    }

    /** Volume 0..100; the wave is redrawn at that height. */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    public int getVolume() {
        return volume;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        float amp = mid * volume / 100f;
        float step = Math.max(1, getWidth() / 40f);
        float lastX = 0, lastY = mid;
        for (float x = step; x <= getWidth(); x += step) {
            float y = mid + (float) (amp * Math.sin(x / step));
            canvas.drawLine(lastX, lastY, x, y, paint);
            lastX = x;
            lastY = y;
        }
    }
}
