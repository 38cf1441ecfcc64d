// Stand-in for com.zhy:flowlayout-lib (not served): a flow layout of the adapter's tags; a tap
// selects a tag (at most setMaxSelectCount at a time, the oldest let go) and is handed to the
// click listener, which keeps the short names its callers use.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    /** Tag click listener: a(view, position, parent). */
    public interface c_2 {
        boolean a(View view, int position, FlowLayout parent);
    }

    private c.t.a.a.a_2<?> adapter;
    private c_2 tagClickListener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(c_2 listener) {
        tagClickListener = listener;
    }

    public c.t.a.a.a_2<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(c.t.a.a.a_2<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        c.t.a.a.a_2 a = adapter;
        for (int i = 0; i < a.getCount(); i++) {
            final int position = i;
            View tag = a.a(this, i, a.getItem(i));
            tag.setOnClickListener(v -> onTagClick(v, position));
            addView(tag);
        }
    }

    private void onTagClick(View v, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            v.setSelected(false);
        } else if (maxSelectCount != 0) {
            // Once a limit above one is reached, the library ignores the tap; this stub lets the
            // oldest selected tag go instead.
            if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
                Integer oldest = selected.iterator().next();
                selected.remove(oldest);
                getChildAt(oldest).setSelected(false);
            }
            selected.add(position);
            v.setSelected(true);
        }
        if (tagClickListener != null) tagClickListener.a(v, position, this);
    }
}
