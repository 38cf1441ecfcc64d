/*
 * Stand-in for the newbie-guide library's page (see c.c.a.a.a_2): the views it points at and the
 * layouts it shows over the screen.
 */
package c.c.a.a.e;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<View> highLights = new ArrayList<>();
    public final List<e_2> relativeGuides = new ArrayList<>();
    public int layoutRes;
    public int backgroundColor = 0xB0000000;

    public static a_2 j() {
        return new a_2();
    }

    /** Points the page at this view. */
    public a_2 a(View view) {
        highLights.add(view);
        return this;
    }

    /** Points the page at this view, with a guide layout shown beside it. */
    public a_2 a(View view, e_2 relativeGuide) {
        highLights.add(view);
        relativeGuides.add(relativeGuide);
        return this;
    }

    /** The layout shown over the screen; the ids name its views that close the page. */
    public a_2 a(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** Every layout this page shows. */
    public List<Integer> layouts() {
        List<Integer> layouts = new ArrayList<>();
        if (layoutRes != 0) {
            layouts.add(layoutRes);
        }
        for (e_2 guide : relativeGuides) {
            layouts.add(guide.layout);
        }
        return layouts;
    }
}
