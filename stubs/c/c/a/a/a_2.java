/*
 * Stand-in for the newbie-guide library (not served by the registry), under the shortened names
 * its callers use: a_2.a(activity or fragment) starts a guide builder; the guide shows its pages
 * as an overlay over the activity's content, at most the given number of times per label (counted
 * in the "NewbieGuide" preferences), and tells its listener when it shows and when it is removed.
 */
package c.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public static Builder a(Activity activity) {
        return new Builder(activity);
    }

    public static Builder a(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static class Builder {
        public final Activity activity;
        String label;
        int showCounts = 1;
        public final List<c.c.a.a.e.a_2> pages = new ArrayList<>();
        public c.c.a.a.d.b_2 listener;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The label under which the guide counts how often it was shown. */
        public Builder a(String label) {
            this.label = label;
            return this;
        }

        /** How many times the guide shows at most. */
        public Builder a(int showCounts) {
            this.showCounts = showCounts;
            return this;
        }

        public Builder a(c.c.a.a.e.a_2 page) {
            pages.add(page);
            return this;
        }

        public Builder a(c.c.a.a.d.b_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Shows the guide unless it was already shown showCounts times; returns its controller. */
        public c.c.a.a.b.b_2 b() {
            SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            int shown = prefs.getInt(label, 0);
            if (shown >= showCounts || pages.isEmpty()) {
                return null;
            }
            prefs.edit().putInt(label, shown + 1).apply();
            c.c.a.a.b.b_2 controller = new c.c.a.a.b.b_2(this);
            controller.showPage(0);
            return controller;
        }

        /** The overlay for one page: its layouts over the content, removed by a tap. */
        public View inflatePage(c.c.a.a.e.a_2 page, View.OnClickListener onTap) {
            FrameLayout overlay = new FrameLayout(activity);
            overlay.setBackgroundColor(page.backgroundColor);
            LayoutInflater inflater = LayoutInflater.from(activity);
            for (int layout : page.layouts()) {
                inflater.inflate(layout, overlay, true);
            }
            overlay.setClickable(true);
            overlay.setOnClickListener(onTap);
            overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return overlay;
        }
    }
}
