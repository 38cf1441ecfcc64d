/*
 * Abstract binding base that keeps the button, list and two text views shared by its subclasses,
 * plus the ThemeManager field that ActEditNotepadBinding reads in executeBindings. The third
 * constructor argument goes to ViewDataBinding unchanged; ActEditNotepadBinding passes 7, its
 * count of LiveData slots.
 */
package app.note.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.ActivityAwareBase;
import app.theme.ThemeManager;

public abstract class BaseNoteBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public ThemeManager viewModel;

    public BaseNoteBinding(Object bindingComponent, View rootView, int buttonId,
                           Button actionButton,
                           LinearLayout contentLayout,
                           RelativeLayout mainLayout,
                           RecyclerView recyclerView,
                           TextView titleView,
                           TextView subtitleView) {
        super(bindingComponent, rootView, buttonId);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * ActEditNotepadBinding routes the themeManager variable of setVariable here, stores the model
     * and schedules a rebind.
     */
    public abstract void setItemModel(ThemeManager itemModel);

    public abstract void setActivityAware(ActivityAwareBase activityAware);
}
