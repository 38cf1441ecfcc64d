// Stand-in for the expand layout library (com.alrelio.lyracss.basecomponent.view.expandlib, not in
// the first commit): a frame that shows its content collapsed to a given height or at full
// height, toggled by the caller, reporting each toggle to its listener.
package com.alrelio.lyracss.basecomponent.view.expandlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpandLayout extends FrameLayout {

    public interface OnToggleExpandListener {
        void onToggleExpand(boolean isExpand);
    }

    private boolean expanded = true;
    private int collapseHeight;
    private long animationDuration;
    private OnToggleExpandListener listener;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts expanded or collapsed to collapseHeight pixels. */
    public void initExpand(boolean isExpand, int collapseHeight) {
        this.collapseHeight = collapseHeight;
        setExpanded(isExpand);
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    public void setOnToggleExpandListener(OnToggleExpandListener listener) {
        this.listener = listener;
    }

    public boolean isExpand() {
        return expanded;
    }

    public void toggleExpand() {
        setExpanded(!expanded);
        if (listener != null) {
            listener.onToggleExpand(expanded);
        }
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = expand ? ViewGroup.LayoutParams.WRAP_CONTENT : collapseHeight;
            setLayoutParams(lp);
        }
    }
}
