/*
 * A vertical RecyclerView that sets up its own layout manager, so it can be used without
 * configuring one. Each of the three constructors passes to the matching super constructor and
 * then calls init. The LinearLayoutManager that init creates is kept in a public field, and is
 * also returned by the getter.
 */
package me.zhouzhuo.zzletterssidebar.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ZzRecyclerView extends RecyclerView {

    public LinearLayoutManager layoutManager;

    public ZzRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ZzRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZzRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Declared final because the constructors call it, so a subclass cannot override it and run
     * before its own fields are initialised.
     */
    public final void init(Context context) {
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter content changes never change this view's own size, so it
        // can skip requesting a full layout on each change.
        setHasFixedSize(true);
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return layoutManager;
    }

    public void setLinearLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

}
