/*
 * Draws a horizontal row of page-indicator icons, either dots or bars. initIcons sizes count
 * ImageViews from width, height and screen density, with an 8 dp gap between them. It then posts a
 * task to the main thread that replaces the children with those icons. setSelection gives every
 * icon the normal drawable for the current shape and gives the one at index the selected drawable.
 * Call setShape before initIcons so the sizes take effect, and call initIcons before setSelection,
 * because setSelection reads mIcons.
 */
package com.alrelio.lyracss.basecomponent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.ThreadPoolManager;

import com.alrelio.lyracss.basecomponent.R;

public class IconIndicator extends LinearLayout {

    public Shape shape = Shape.OVAL;

    public Context mContext;

    public ImageView[] mIcons;

    /**
     * width and height are in dp and are multiplied by density when the icons are built.
     */
    public int width = 6;

    public int height = 6;

    public float density;

    public Shape getShape() {
        return shape;
    }

    /**
     * Only changes the sizes used by the next initIcons and the drawables used by the next
     * setSelection. Icons that already exist keep their size.
     */
    public void setShape(Shape shape) {
        this.shape = shape;
        if (shape==Shape.OVAL) {
            height = 6;
            width = 6;
        }else {
            // A bar is 14 dp wide and 2 dp tall.
            width = 14;
            height = 2;
        }
    }

    public enum Shape{
        OVAL,RECTANGLE;
    }

    public IconIndicator(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.mContext = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
    }

    public IconIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.mContext = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
    }

    public IconIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.mContext = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
    }

    public void initIcons(final int count) {
        mIcons = new ImageView[count];
        for (int i = 0; i < count; i++) {
            mIcons[i] = new ImageView(mContext);

            // Every icon but the last gets an 8 dp right margin, so the row ends without a
            // trailing gap.
            if(i != count-1){
                // density is cut to an int before multiplying, so at density 2.75 a 6 dp dot
                // becomes 2 × 6 = 12 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) density * width, (int) density * height);
                params.setMargins(0,0, (int) density * 8,0);
                mIcons[i].setLayoutParams(params);
            }else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) density * width, (int) density * height);
                params.setMargins(0,0,0,0);
                mIcons[i].setLayoutParams(params);
            }


        }

        // The array is filled at once but the views are added later on the main thread, so
        // setSelection may run before they are attached.
        ThreadPoolManager.getInstance().postToMain(new Runnable() {
            @Override
            public void run() {
                // Clearing first means calling initIcons again replaces the icons instead of
                // adding more.
                removeAllViews();
                for (int i = 0; i < count; i++) {
                    addView(mIcons[i]);
                }
            }
        });
    }

    public void setSelection(int index) {
        for (ImageView icon : mIcons) {
            if (shape==Shape.OVAL)
                icon.setBackgroundResource(R.drawable.page_indicator_circle_nor);
            else
                icon.setBackgroundResource(R.drawable.page_indicator_bar_nor);
        }
        // index must be in 0..count-1.
        if (shape==Shape.OVAL)
            mIcons[index].setBackgroundResource(R.drawable.page_indicator_circle_sel);
        else
            mIcons[index].setBackgroundResource(R.drawable.page_indicator_bar_sel);
    }

}
