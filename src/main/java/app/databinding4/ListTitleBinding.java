/*
 * Abstract binding base holding a list, six text views and a ThemeManager reference;
 * ActivityRateDetailBinding fills the views through this constructor and sets viewModel in its
 * setViewModel. The activity setter only stores the reference.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;

public abstract class ListTitleBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;

    public ThemeManager viewModel;

    public abstract void setViewModel(ThemeManager viewModel);

    public android.app.Activity activity;

    public void setActivity(android.app.Activity activity) {
        this.activity = activity;
    }

    /**
     * Views are stored by parameter position, so callers must pass them in this order, which
     * differs from the field declaration order.
     */
    public ListTitleBinding(Object bindingComponent, View view, int localFieldCount, TextView text1, TextView text2, TextView text3, RecyclerView recycler, TextView text4, TextView text5, TextView text6) {
        super(bindingComponent, view, localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.recycler = recycler;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }
}
