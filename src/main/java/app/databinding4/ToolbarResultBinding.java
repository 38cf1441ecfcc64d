/*
 * Abstract binding that keeps a result toolbar, its title and type texts, and a ThemeManager field
 * that a subclass fills through setToolbarViewModel.
 */
package app.databinding4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * 工具栏布局的数据绑定类
 */
public abstract class ToolbarResultBinding extends ViewDataBinding {
	public ThemeManager toolbarViewModel;
    public final Toolbar  resultToolbar;

    public final TextView titleText;

    public final TextView typeText;

    /**
     * The views are stored as given, and the base constructor receives the binding component, the
     * root view and the observed-field count.
     */
    public ToolbarResultBinding(Object binding, View rootView, int index, TextView titleText, RelativeLayout resultToolbarLayout, Toolbar  resultToolbar, TextView typeText) {
        super(binding, rootView, index);
        this.titleText = titleText;
        this. resultToolbar =  resultToolbar;
        this.typeText = typeText;
    }

    public abstract void setToolbarViewModel(ThemeManager viewModel);
}
