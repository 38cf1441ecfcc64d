package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ledger.state.EditItemViewModel;
import app.report.pie.GenericInfoPresenter;
import app.theme.ThemeManager;
import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;

/**
 * Base for one generic info row: an icon, a label and value, and a note editor with record and
 * delete buttons.
 */
public abstract class GenericInfoItemBinding2 extends ViewDataBinding {

    public final CursorEditText editText;
    public final ImageButton deleteButton;
    public final ImageView iconView;
    public final RecordButton recordButton;
    public final TextView labelView;
    public final TextView valueView;

    /**
     * Supplies text and hint colors; a null value makes them 0.
     */
    public ThemeManager mainViewModel;
    /**
     * Row data; its type decides whether the label or the note editor is visible.
     */
    public EditItemViewModel itemModel;
    /**
     * Receives the label and delete clicks; while it is null no click listeners are set.
     */
    public GenericInfoPresenter itemViewModel;

    public GenericInfoItemBinding2(Object bindingComponent, View root, int localFieldCount, CursorEditText editText, ImageButton deleteButton, ImageView iconView, RecordButton recordButton, TextView labelView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.deleteButton = deleteButton;
        this.iconView = iconView;
        this.recordButton = recordButton;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    /**
     * Inflate and bind the layout for this binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param parent     The view group to which the inflated view will be attached.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return The inflated binding.
     */
    public static GenericInfoItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind the layout for this binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param parent     The view group to which the inflated view will be attached.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @param bindingComponent The binding component to use, or {@code null} if no binding component.
     * @return The inflated binding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static GenericInfoItemBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent) {
        // The cast holds only if the view_generic_info_item layout is bound to this class.
        return (GenericInfoItemBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_generic_info_item,
                parent,
                attachToParent,
                bindingComponent);
    }


    public abstract void setItemModel(EditItemViewModel ViewModel);


    public abstract void setPresenter(GenericInfoPresenter ViewModel);
}
