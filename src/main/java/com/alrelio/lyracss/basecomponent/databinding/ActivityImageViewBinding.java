package com.alrelio.lyracss.basecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calc.binding.BindingIds;
import app.theme.ThemeManager;

import com.alrelio.lyracss.basecomponent.R;

/**
 * The binding of layout activity_image_view (its root and the theme variable), as the data binding compiler
 * writes it; the views that use it look their views up by id.
 */
public class ActivityImageViewBinding extends ViewDataBinding {
    @Nullable
    public ThemeManager mThemeManager;

    public ActivityImageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_view, root, attachToRoot);
    }

    public void setThemeManager(@Nullable ThemeManager themeManager) {
        this.mThemeManager = themeManager;
    }

    @Nullable
    public ThemeManager getThemeManager() {
        return mThemeManager;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.themeManager == variableId) {
            setThemeManager((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
