/*
 * Abstract binding base that keeps the toolbar view and a public ThemeManager view model field.
 * Subclasses such as SettingsBinding fill the field through setViewModel and read it while
 * binding.
 */
package app.databinding.impl;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class ToolbarViewBinding extends ViewDataBinding {
	    public final Toolbar toolbar;
	    public ThemeManager viewModel;
    public ToolbarViewBinding(Object bindingComponent, View root_, int localFieldCount, Toolbar toolbar, FrameLayout rootLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.toolbar = toolbar;
    }
	public abstract void setViewModel(@Nullable ThemeManager mainActivityData);
}
