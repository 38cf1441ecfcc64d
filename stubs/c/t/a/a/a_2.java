// Stand-in for com.zhy:flowlayout-lib's TagAdapter (not served), under the short names its
// callers use: a(parent, position, item) makes a tag's view, c() tells the layout that the data
// changed.
package c.t.a.a;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public abstract class a_2<T> {
    private final List<T> data;
    private Runnable onChanged;

    public a_2(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View a(FlowLayout parent, int position, T t);

    public void c() {
        if (onChanged != null) onChanged.run();
    }

    /** Set by the layout that shows the tags. */
    public void setOnDataChanged(Runnable r) {
        onChanged = r;
    }
}
