/*
 * Edit field that reports caret moves only when they follow a touch. onTouchEvent sets isTouched
 * when the finger lifts. The next onSelectionChanged notifies every data-binding inverse listener
 * and every CursorListener with the selection start, then clears the flag. Selection changes made
 * in code with no touch before them are therefore not reported.
 */
package com.alrelio.lyracss.basecomponent.view;

import androidx.databinding.InverseBindingListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class CursorEditText extends AppCompatEditText {

    public List<InverseBindingListener> listeners = new ArrayList();
    public List<CursorListener> cursorListeners = new ArrayList();
    /**
     * Stored only through setLastCusorIndex. Selection changes do not update it.
     */
    public int lastCusorIndex = 0;
    public boolean isTouched = false;

    public CursorEditText(Context context) {
        super(context);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface CursorListener {
        void onCursorChanged(int index);
    }

    public void addListener(InverseBindingListener l) {
        listeners.add(l);
    }

    public void addCursorListener(CursorListener l){
        cursorListeners.add(l);
    }

    public void setLastCusorIndex(int lastCusorIndex) {
        this.lastCusorIndex = lastCusorIndex;
    }

    public int getLastCusorIndex() {
        return lastCusorIndex;
    }

    public void removeListener(InverseBindingListener l) {
        listeners.remove(l);
    }

    public void removeCursorListener(CursorListener l){
        cursorListeners.remove(l);
    }

    public List getListener() {
        return listeners;
    }

    public boolean isTouched() {
        return isTouched;
    }

    public void setTouched(boolean touched) {
        isTouched = touched;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The flag is used up by one selection change per touch.
        if (isTouched) {
            for (InverseBindingListener l : listeners) {
                l.onChange();
            }
            for (CursorListener l:cursorListeners){
                // Only the start is passed, so a range selection reports where it begins.
                l.onCursorChanged(selStart);
            }
            isTouched = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is set before super handles the lift, so a selection change caused by this tap
        // is reported.
        if(event.getAction()==MotionEvent.ACTION_UP){
            setTouched(true);
        }
        return super.onTouchEvent(event);
    }

}
