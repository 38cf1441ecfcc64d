/*
 * Measures a staggered grid by stacking each item's measured size onto whichever span is currently
 * shortest, and reports the longest span as the content size along the layout's orientation.
 * onMeasure drives this, calling measureChild to fill the shared childSize buffer for each
 * position, and uses findMinIndex and findMax over spanSizes. A dimension given an EXACTLY spec
 * takes that size instead; the other dimension otherwise stays 0.
 */
package com.alrelio.lyracss.note.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /**
     * Holds a running total per span, recreated on every onMeasure with one slot per span.
     */
    public int[] spanSizes;
    /**
     * Scratch buffer written by measureChild: index 0 holds the margin-inclusive width, index 1
     * the height.
     */
    public int[] childSize;
    protected ExStaggeredGridLayoutManager() {
        super(0, 0);
    }

    //测量整体宽高
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        // This holds the item count, so the loop measures every adapter item.
        int spanCount = getItemCount();
        spanSizes = new int[getSpanCount()];
        //测量每个子View,并将测定的宽或高加到最短的一列中去
        for (int i = 0; i < spanCount; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            //纵向排列
            if (getOrientation() == 1) {
                // Both calls see the same array, so they pick the same slot: with totals {5,3} and
                // a child of 4, slot 1 becomes 7.
                spanSizes[findMinIndex(spanSizes)] = spanSizes[findMinIndex(spanSizes)] + childSize[1];
            } else {
                spanSizes[findMinIndex(spanSizes)] = spanSizes[findMinIndex(spanSizes)] + childSize[0];
            }
        }

        if (getOrientation() == 1) {
            height = findMax(spanSizes);
        } else {
            width = findMax(spanSizes);
        }

        //根据自身特点或逻辑,设置整体宽高
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        setMeasuredDimension(width, height);
    }

    public final int findMax(int[] array) {
        // Starts from the first element, so an empty array throws; {2,7,4} gives 7.
        int max = array[0];
        for (int value : array) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    public final int findMinIndex(int[] array){
        int min = array[0];
        int index = 0;
        for (int i = 0; i < array.length; i++) {
            // The strict comparison keeps the first of equal minimums: {5,3,3} gives 1.
            if (array[i] < min) {
                min = array[i];
                index = i;
            }
        }
        return index;
    }

    //测量子View宽高
    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthMeasureSpec, int heightMeasureSpec, int[] size) {
        // Positions at or past the item count are skipped and leave size untouched.
        if(position < getItemCount()){
            try {
                View childView = recycler.getViewForPosition(position);
                if (childView != null) {
                    // The child is measured with the layout's padding taken from the given specs
                    // and its own layout width and height params applied.
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) childView.getLayoutParams();
                    // 获取子View的宽高
                    childView.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, getPaddingLeft()+getPaddingRight(), p.width),
                            ViewGroup.getChildMeasureSpec(heightMeasureSpec, getPaddingTop()+getPaddingBottom(), p.height));
                    //分别存储其值
                    size[0] = childView.getMeasuredWidth()+p.leftMargin+p.rightMargin;
                    size[1] = childView.getMeasuredHeight()+p.topMargin+p.bottomMargin;
                    // The view goes back to the recycler right after measuring, since only its
                    // size is needed here.
                    recycler.recycleView(childView);
                }
            } catch (Exception e) {
                // Any failure is printed and swallowed, leaving size with its previous values.
                e.printStackTrace();
            }
        }
    }
}
