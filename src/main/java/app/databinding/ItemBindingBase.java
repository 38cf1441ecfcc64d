/*
 * Base binding for one list item layout: it holds the theme and item-data variables that a
 * subclass reads when it rebinds, plus the three text views that rebinding writes to.
 */
package app.databinding;

public abstract class ItemBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.Nullable
    public app.theme.ThemeManager viewModel;
    @androidx.annotation.Nullable
    public app.ledger.state.CategoryPieData itemData;

    @androidx.annotation.NonNull
    public final android.widget.TextView amountView;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    public ItemBindingBase(Object _bindingComponent,  android.view.View root
    , int localFieldCount
    , android.widget.ImageView moreView
    , android.widget.ImageView iconView
    , android.widget.TextView titleView
    , android.widget.TextView amountView
    , android.widget.TextView dateView
    ) {
        // localFieldCount sizes the table of observed fields, so it must cover every local field
        // id the subclass registers; ItemSummaryBinding passes 2 for ids 0 and 1.
        super(_bindingComponent, root, localFieldCount);
        
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
    }
}
