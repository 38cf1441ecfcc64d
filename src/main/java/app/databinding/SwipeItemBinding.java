/*
 * Holds the views of one swipeable record row as final fields, filled once by the subclass
 * constructor, plus the theme and the record it was last given. Through setViewModel and setItem,
 * the subclass decides how those reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.bean.AccountItem;
import app.theme.ThemeManager;

import com.daimajia.swipe.SwipeLayout;

/**
 * Base of the item_listquery binding (SwipeItemBinding2): one record of the ledger's day list in a
 * swipe layout with a delete button behind it. Written from what SwipeItemBinding2 passes and uses.
 */
public abstract class SwipeItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView deleteView;
    public final AppCompatImageView iconView;
    public final LinearLayout itemLayout;
    public final SwipeLayout swipeLayout;
    public final TextView titleView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView categoryView;

    /**
     * Not assigned here; only the subclass's setters can fill them.
     */
    public ThemeManager mViewModel;
    public AccountItem mItemHandler;

    /**
     * Each view arrives already looked up. The base stores them as given, with no null check, so a
     * missing view stays null.
     */
    public SwipeItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, ImageView deleteView, AppCompatImageView iconView,
            LinearLayout itemLayout, SwipeLayout swipeLayout, TextView titleView,
            TextView amountView, TextView dateView, TextView categoryView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.deleteView = deleteView;
        this.iconView = iconView;
        this.itemLayout = itemLayout;
        this.swipeLayout = swipeLayout;
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.categoryView = categoryView;
    }

    public abstract void setViewModel(ThemeManager viewModel);

    /**
     * The record to show. How it maps onto the title, amount, date and category views is left to
     * the subclass.
     */
    public abstract void setItem(AccountItem item);
}
