package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.alrelio.lyracss.accountbook.R;

/**
 * Binding of acc_alertdialog_common, the account book's dialog with a title, one input and two
 * buttons (tv_title, et_input, posBtn, negBtn), which its callers look up by id.
 */
public abstract class AccountAlertDialogBinding extends ViewDataBinding {

    /**
     * The Impl stores this theme manager but binds no view from it.
     */
    public ThemeManager mViewModel;

    protected AccountAlertDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ThemeManager viewModel);

    public ThemeManager getViewModel() {
        return mViewModel;
    }

    public static AccountAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the binding component set as DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The result is used as this type, so the mapper must build a subclass of it for
        // acc_alertdialog_common.
        return ViewDataBinding.inflateInternal(inflater, R.layout.acc_alertdialog_common, root,
                attachToRoot, component);
    }
}
