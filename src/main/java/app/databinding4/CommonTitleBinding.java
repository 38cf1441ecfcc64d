/*
 * Holds the shared title bar's views, handed over by the generated subclass, and the optional
 * ThemeManager taken by that subclass's setViewModel.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Base binding of activity_common_title_two, the title bar the life calculators' screens include:
 * back area with its icon, middle title and right text.
 */
public abstract class CommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backArea;
    @NonNull
    public final TextView leftIcon;
    @NonNull
    public final TextView middleTitle;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final RelativeLayout titleHoleBackground;

    /**
     * Nullable, so a title bar with no theme set is allowed, and subclass bindings must cope with
     * null.
     */
    @Nullable
    public ThemeManager viewModel;

    public CommonTitleBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout backArea,
            TextView leftIcon, TextView middleTitle, TextView rightText, RelativeLayout titleHoleBackground) {
        super(bindingComponent, root, localFieldCount);
        this.backArea = backArea;
        this.leftIcon = leftIcon;
        this.middleTitle = middleTitle;
        this.rightText = rightText;
        this.titleHoleBackground = titleHoleBackground;
    }

    public abstract void setViewModel(@Nullable ThemeManager viewModel);
}
