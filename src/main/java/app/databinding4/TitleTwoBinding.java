/*
 * Serves as the title header that ExchangeListBinding includes, holding three title TextViews,
 * their RelativeLayout container and a ThemeManager.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class TitleTwoBinding extends ViewDataBinding {
    public final TextView thirdTitle;
    public final TextView secondTitle;
    public final RelativeLayout titleContainer;
    public final TextView firstTitle;
    public ThemeManager viewModel;

    public TitleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout sliderBar,
                           TextView firstTitle, TextView secondTitle, TextView thirdTitle,
                           RelativeLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdTitle = thirdTitle;
        this.secondTitle = secondTitle;
        this.titleContainer = titleContainer;
        this.firstTitle = firstTitle;
    }

    /**
     * ExchangeListBinding calls this when its own view model is set or all bindings are
     * invalidated.
     */
    public abstract void setViewModel(ThemeManager viewModel);

}
