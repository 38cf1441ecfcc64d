/*
 * Abstract binding for a block made of a title and eleven text labels, kept in final fields after
 * the binding component, root and observed-field count are passed to ViewDataBinding. Theme
 * handling is left to a subclass through the abstract setViewModel, with a public nullable field
 * for the current ThemeManager.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class TextGridBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final TextView labelNine;
    @NonNull
    public final TextView labelTen;
    @NonNull
    public final TextView labelEleven;

    /**
     * Parameters come in layout order: the title, a LinearLayout container, then labels one to
     * eleven; the title and the labels are assigned to the fields of the same names.
     */
    public TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, LinearLayout gridContainer, TextView labelOne
        , android.widget.TextView labelTwo, TextView labelThree, android.widget.TextView labelFour
        , TextView labelFive, android.widget.TextView labelSix, TextView labelSeven
        , android.widget.TextView labelEight, TextView labelNine, android.widget.TextView labelTen
        , TextView labelEleven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
    }

    /**
     * Nothing in this class triggers a rebind; a concrete subclass decides how a new ThemeManager
     * reaches the labels.
     */
    public abstract void setViewModel(@Nullable ThemeManager ViewModel);

    @Nullable
    public ThemeManager viewModel;
}
