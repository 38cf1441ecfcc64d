/*
 * Holds typed references to the common alert dialog's edit field, positive and negative buttons
 * and title, plus a ThemeManager slot, and inflates that layout into a concrete subclass. Callers
 * inflate it first and then hand the theme source to setViewModel.
 */
package app.note.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.alrelio.lyracss.note.R;

public abstract class AlertDialogCommonBinding extends ViewDataBinding {

    public final EditText editText;

    public final Button buttonPositive;

    public final Button buttonNegative;

    public final TextView titleText;

    public ThemeManager mViewModel;

    public AlertDialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText, Button buttonPositive, Button buttonNegative, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.buttonPositive = buttonPositive;
        this.buttonNegative = buttonNegative;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ThemeManager viewModel);

    public static AlertDialogCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDialogCommonBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates R.layout.alertdialog_common with no parent and attachToParent false, so the
        // caller must place the returned root view into a dialog or container itself; if the
        // layout produces another binding type, the cast throws ClassCastException.
        return (AlertDialogCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alertdialog_common, null, false,
            component);
    }

}
