/*
 * Stand-in for the newbie-guide library's controller (see c.c.a.a.a_2): shows the guide's pages
 * one after another over the activity's content and removes them.
 */
package c.c.a.a.b;

import android.view.View;
import android.view.ViewGroup;

import c.c.a.a.a_2;

public class b_2 {
    private final a_2.Builder builder;
    private View current;

    public b_2(a_2.Builder builder) {
        this.builder = builder;
    }

    /** Shows the page at this index; a tap moves on to the next page or ends the guide. */
    public void showPage(final int index) {
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (current != null) {
            content.removeView(current);
        }
        current = builder.inflatePage(builder.pages.get(index), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index + 1 < builder.pages.size()) {
                    showPage(index + 1);
                } else {
                    remove();
                }
            }
        });
        content.addView(current);
        if (index == 0 && builder.listener != null) {
            builder.listener.a(this);
        }
    }

    /** Removes the page on screen and ends the guide. */
    public void remove() {
        if (current == null) {
            return;
        }
        ((ViewGroup) builder.activity.findViewById(android.R.id.content)).removeView(current);
        current = null;
        if (builder.listener != null) {
            builder.listener.b(this);
        }
    }
}
