package app.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basiccalc.R;

import app.calc.ui.ScienceCalculatorPresenter;
import app.theme.ThemeManager;

/**
 * Binding for the second science key page, driven by the science presenter.
 */
public abstract class SciencePageTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton keyHyperbolic;

  @NonNull
  public final ImageButton keyHypSin;

  @NonNull
  public final ImageButton keyHypCos;

  @NonNull
  public final ImageButton keyHypTan;

  @NonNull
  public final ImageButton keyBase;

  @NonNull
  public final ImageButton keyExponent;

  @NonNull
  public final ImageButton keyTenPower;

  @NonNull
  public final ImageButton keyReciprocal;

  public ThemeManager mViewModel;

  public ScienceCalculatorPresenter mScienceHandler;

  /**
   * Eight keys in fixed positional order; reordering these parameters silently swaps buttons.
   */
  public SciencePageTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton keyHyperbolic, ImageButton keyHypSin, ImageButton keyHypCos,
      ImageButton keyHypTan, ImageButton keyBase, ImageButton keyExponent,
      ImageButton keyTenPower, ImageButton keyReciprocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyHyperbolic = keyHyperbolic;
    this.keyHypSin = keyHypSin;
    this.keyHypCos = keyHypCos;
    this.keyHypTan = keyHypTan;
    this.keyBase = keyBase;
    this.keyExponent = keyExponent;
    this.keyTenPower = keyTenPower;
    this.keyReciprocal = keyReciprocal;
  }

  public abstract void setViewModel(@Nullable ThemeManager viewModel);

  public abstract void setScienceHandler(@Nullable ScienceCalculatorPresenter scienceHandler);

  @NonNull
  public static SciencePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from a.k.g_2.a().
    return inflate(inflater, root, attachToRoot, a.k.g_2.a());
  }

  @NonNull
  @Deprecated
  public static SciencePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates innerfragment_sciencepagetwo.
    return ViewDataBinding.inflateInternal(inflater, R.layout.innerfragment_sciencepagetwo, root, attachToRoot, component);
  }
}
