/*
 * Holds the views and the two bindable variables of a data-binding layout, leaving the binding
 * logic to concrete subclasses. A subclass constructor passes in the views it found in the
 * inflated tree, and these stay fixed for the life of the binding. The two variables are plain
 * mutable fields that subclasses assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bean.SummaryItem;
import app.theme.ThemeManager;

public abstract class AccountBaseBinding extends ViewDataBinding {

    // variables
    public app.bean.SummaryItem mRecord;
    public app.theme.ThemeManager mViewModel;
    // views
    public final android.widget.ImageButton addButton;
    public final android.widget.ImageButton editButton;
    public final android.widget.ImageButton deleteButton;
    public final android.widget.RelativeLayout itemLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView balanceText;

    /**
     * Takes views already found in the inflated layout. The local field count goes straight to the
     * base class, which uses it as the number of observable slots a subclass may register.
     */
    public AccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton addButton
        , android.widget.ImageButton editButton
        , android.widget.ImageButton deleteButton
        , android.widget.RelativeLayout itemLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView amountText
        , android.widget.TextView timeText
        , android.widget.TextView balanceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.timeText = timeText;
        this.balanceText = balanceText;
    }
}
