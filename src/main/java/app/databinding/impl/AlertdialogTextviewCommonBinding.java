/*
 * Abstract binding for the common alert dialog layout, which has a title, a message and two
 * buttons. It keeps the buttons and text views as fields and holds a ThemeManager view model whose
 * setter subclasses implement. It also holds a FragmentActivity set by plain assignment, and the
 * static inflate methods create it through the data-binding inflater.
 */
package app.databinding.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.theme.ThemeManager;

import com.qishizhu.shouzhus.R;

public abstract class AlertdialogTextviewCommonBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ThemeManager mViewModel;

  public FragmentActivity mActivity;

  public AlertdialogTextviewCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSave, Button negativeButton, Button positiveButton,
      TextView titleText, TextView titleText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
    // messageText takes the titleText1 argument, the second TextView passed in.
    this.messageText = titleText1;
  }

  @NonNull
  public static AlertdialogTextviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogTextviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the registered mappers choose the binding
    // class, which is then cast to this type.
    return ViewDataBinding.<AlertdialogTextviewCommonBinding>inflateInternal(inflater, R.layout.alertdialog_textview_common, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable ThemeManager viewModel);

  @Nullable
  public ThemeManager getViewModel() {
    return mViewModel;
  }

  public void setActivity(@Nullable FragmentActivity activity) {
    // No dirty flag is set and no rebind is requested here.
    mActivity = activity;
  }

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }
}
