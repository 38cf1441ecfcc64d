/*
 * Holds eight more function keys for the scientific calculator, together with the ThemeManager and
 * ScienceCalculatorPresenter they bind. inflate gives the innerfragment_sciencepagetwo layout to
 * the data binding runtime, and the constructor stores each key it receives in a final field
 * chosen by argument position.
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

import app.calc.ui.ScienceCalculatorPresenter;
import app.theme.ThemeManager;

public abstract class SciencePageTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonFirst;

  @NonNull
  public final ImageButton buttonSecond;

  @NonNull
  public final ImageButton buttonThird;

  @NonNull
  public final ImageButton buttonFourth;

  @NonNull
  public final ImageButton buttonFifth;

  @NonNull
  public final ImageButton buttonSixth;

  @NonNull
  public final ImageButton buttonSeventh;

  @NonNull
  public final ImageButton buttonEighth;

  public ThemeManager mViewModel;

  public ScienceCalculatorPresenter mScienceHandler;

  /**
   * Parameter names do not carry through to the fields, so argument order alone decides which
   * field each key lands in. _localFieldCount goes to the base class.
   */
  public SciencePageTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton keyHyperbolic, ImageButton keyHypSin, ImageButton keyHypCos,
      ImageButton keyHypTan, ImageButton keyBase, ImageButton keyExponent,
      ImageButton keyTenPower, ImageButton keyReciprocal) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned in order: keyHyperbolic becomes buttonFirst, keyHypSin buttonSecond, keyHypCos
    // buttonThird, keyHypTan buttonFourth, keyBase buttonFifth, keyExponent buttonSixth,
    // keyTenPower buttonSeventh and keyReciprocal buttonEighth.
    this.buttonFirst = keyHyperbolic;
    this.buttonSecond = keyHypSin;
    this.buttonThird = keyHypCos;
    this.buttonFourth = keyHypTan;
    this.buttonFifth = keyBase;
    this.buttonSixth = keyExponent;
    this.buttonSeventh = keyTenPower;
    this.buttonEighth = keyReciprocal;
  }

  public abstract void setViewModel(@Nullable ThemeManager viewModel);

  public abstract void setScienceHandler(@Nullable ScienceCalculatorPresenter scienceHandler);

  @NonNull
  public static SciencePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate forms end here. component may be null, and attachToRoot decides whether the new
   * hierarchy is added to root.
   */
  @NonNull
  @Deprecated
  public static SciencePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.innerfragment_sciencepagetwo, root, attachToRoot, component);
  }

  /**
   * Both getters return their public fields unchanged, and each stays null until assigned.
   */
  @Nullable
  public ThemeManager getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ScienceCalculatorPresenter getScienceHandler() {
    return mScienceHandler;
  }
}
