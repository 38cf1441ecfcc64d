/*
 * Lays out one check box per option string in a vertical column and makes the boxes act as a
 * single-choice group. A box that becomes checked calls checkAt, which sets every box's state and
 * then reports that box's child index to the listener. The updating flag mutes the box callbacks
 * while these states are set, so they do not recurse.
 */
package com.alrelio.lyracss.angketools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A single-choice group of check boxes, one row per option; the checked row's position is the
 * id its listener hears.
 */
public class MultiLineRadioGroup extends LinearLayout {

    public interface OnCheckChangedListener {
        void onCheckChanged(MultiLineRadioGroup group, int checkedId, boolean isChecked);
    }

    private OnCheckChangedListener listener;
    /**
     * True while this class changes box states itself; box callbacks return at once while it is
     * set.
     */
    private boolean updating;

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    public void removeAllOptions() {
        removeAllViews();
    }

    /**
     * Appends to any rows already present, so positions continue from the current child count;
     * calling removeAllOptions first restarts them at 0.
     */
    public void addOptions(List<String> options) {
        for (String option : options) {
            final CheckBox box = new CheckBox(getContext());
            box.setText(option);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (updating) {
                        return;
                    }
                    if (isChecked) {
                        // The position is read at click time from the box's current child index.
                        checkAt(indexOfChild(button));
                    } else {
                        // A checked row stays checked: the group always holds one choice.
                        updating = true;
                        button.setChecked(true);
                        updating = false;
                    }
                }
            });
            addView(box);
        }
    }

    /** Checks the row at this position, unchecks the others and tells the listener. */
    public void checkAt(int position) {
        updating = true;
        for (int i = 0; i < getChildCount(); i++) {
            ((CheckBox) getChildAt(i)).setChecked(i == position);
        }
        updating = false;
        // An out-of-range position, such as -1, leaves every row unchecked and calls no listener.
        if (listener != null && position >= 0 && position < getChildCount()) {
            listener.onCheckChanged(this, position, true);
        }
    }
}
