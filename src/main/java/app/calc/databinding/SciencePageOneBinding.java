/*
 * Holds eight scientific function keys and the ThemeManager and CalculatorBaseView they bind.
 * inflate passes the innerfragment_sciencepageone layout to the data binding runtime, and the
 * constructor keeps each key in a final field, matched by argument position.
 */
package app.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basiccalc.R;

import app.calc.ui.CalculatorBaseView;
import app.theme.ThemeManager;

public abstract class SciencePageOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton keyPi;

  @NonNull
  public final ImageButton keyE;

  @NonNull
  public final ImageButton keySquare;

  @NonNull
  public final ImageButton keyPower;

  @NonNull
  public final ImageButton keySquareRoot;

  @NonNull
  public final ImageButton keySin;

  @NonNull
  public final ImageButton keyCos;

  @NonNull
  public final ImageButton keyTan;

  public ThemeManager mViewModel;

  /**
   * Uses the same handler type as the basic calculator binding, unlike the
   * ScienceCalculatorPresenter used by the other two page bindings.
   */
  public CalculatorBaseView mBasicHandler;

  /**
   * Keys map to fields by position, so a subclass must keep this order. _localFieldCount goes to
   * the base class as its count of observable slots.
   */
  public SciencePageOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton keyPi, ImageButton keyE, ImageButton keySquare, ImageButton keyPower,
      ImageButton keySquareRoot, ImageButton keySin, ImageButton keyCos, ImageButton keyTan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyPi = keyPi;
    this.keyE = keyE;
    this.keySquare = keySquare;
    this.keyPower = keyPower;
    this.keySquareRoot = keySquareRoot;
    this.keySin = keySin;
    this.keyCos = keyCos;
    this.keyTan = keyTan;
  }

  /**
   * Abstract; the subclass implementing these decides when the keys refresh. Both setters accept
   * null.
   */
  public abstract void setViewModel(@Nullable ThemeManager viewModel);

  public abstract void setBasicHandler(@Nullable CalculatorBaseView basicHandler);

  @NonNull
  public static SciencePageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate forms end here. component may be null, and attachToRoot decides whether the
   * inflated hierarchy is added to root.
   */
  @NonNull
  @Deprecated
  public static SciencePageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.innerfragment_sciencepageone, root, attachToRoot, component);
  }

  /**
   * Both getters return their public fields unchanged, so each is null until assigned.
   */
  @Nullable
  public ThemeManager getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CalculatorBaseView getBasicHandler() {
    return mBasicHandler;
  }
}
