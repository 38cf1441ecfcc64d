/*
 * Draws a vertical strip of letters and maps touches to them. onDraw splits the height into one
 * equal cell per entry of LETTERS and highlights the chosen one. onTouchEvent turns the finger's y
 * into a cell index, and selectLetter runs only when that index changes. setup supplies the list,
 * adapter, overlay and listener; every one of them is null-checked, so touches before setup only
 * repaint the strip.
 */
package com.garredor.mylife.views.widget.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Letter side bar beside a lettered list: touching a letter shows it in the overlay, scrolls the
 * list to the first item filed under it and tells the listener; lifting the finger hides the
 * overlay.
 */
public class ZzLetterSideBar extends View {
    /**
     * 27 entries; the last cell, "#", comes after Z.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public RecyclerView recyclerView;
    public h.b.a.a.a_2<?, ?> adapter;
    public TextView overlay;
    public h.b.a.d.a_2 listener;
    /**
     * Index into LETTERS of the highlighted letter; -1 means none.
     */
    public int choose = -1;
    /**
     * Reused on each draw; size, alignment and colour are set before every letter.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZzLetterSideBar(Context context) {
        super(context);
    }

    public ZzLetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZzLetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(RecyclerView recyclerView, h.b.a.a.a_2<?, ?> adapter, TextView overlay, h.b.a.d.a_2 listener) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero-height view would give a zero text size, so nothing is drawn.
        if (getHeight() == 0) {
            return;
        }
        float cell = getHeight() / (float) LETTERS.length;
        // Example: height 540 gives cells of 20 px and, on a strip at least 20 px wide, a text
        // size of 16.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.rgb(0x4e, 0x4e, 0x75) : Color.GRAY);
            // Centred horizontally, with the baseline 80% of the way down cell i.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
            }
            if (listener != null) {
                // Called on every release or cancel, after the highlight is cleared.
                listener.a();
            }
            invalidate();
            return true;
        }
        int height = getHeight();
        // Example: y 270 on a 540 px strip gives 13.5, truncated to 13, "N"; y 600 gives 30.
        int index = height <= 0 ? 0 : (int) (event.getY() / height * LETTERS.length);
        // Clamping keeps moves above or below the strip on "A" or "#".
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // Moves inside the same cell skip selectLetter, so the list scrolls once per letter.
        if (index != choose) {
            choose = index;
            selectLetter(LETTERS[index]);
            invalidate();
        }
        return true;
    }

    /** Shows the letter and scrolls the list to its first item; returns that position or -1. */
    public int selectLetter(String letter) {
        if (overlay != null) {
            overlay.setText(letter);
            overlay.setVisibility(View.VISIBLE);
        }
        // A negative result skips scrolling, but the overlay and listener still get the letter.
        int position = adapter == null ? -1 : adapter.a(letter.charAt(0));
        if (position >= 0 && recyclerView != null) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
            } else {
                // LinearLayoutManager puts the item at the top; other managers only bring it into
                // view.
                recyclerView.scrollToPosition(position);
            }
        }
        if (listener != null) {
            listener.a(letter, position);
        }
        return position;
    }
}
