/*
 * Holds eight more function keys for the scientific calculator, together with the ThemeManager and
 * ScienceCalculatorPresenter they bind. inflate hands the innerfragment_sciencepagethree layout to
 * the data binding runtime, whose concrete subclass passes the keys into the constructor to be
 * stored in final fields.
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

public abstract class SciencePageThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton keyLog;

  @NonNull
  public final ImageButton keyLn;

  @NonNull
  public final ImageButton keyExp;

  @NonNull
  public final ImageButton keyFactorial;

  @NonNull
  public final ImageButton keyInverse;

  @NonNull
  public final ImageButton keyAbs;

  @NonNull
  public final ImageButton keyMod;

  @NonNull
  public final ImageButton keyRound;

  public ThemeManager mViewModel;

  /**
   * Public and null until assigned; getScienceHandler returns it as is.
   */
  public ScienceCalculatorPresenter mScienceHandler;

  /**
   * Keys are assigned to fields in argument order, so a subclass must pass them in this order.
   * _localFieldCount goes to the base class as the number of observable slots.
   */
  public SciencePageThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton keyLog, ImageButton keyLn, ImageButton keyExp, ImageButton keyFactorial,
      ImageButton keyInverse, ImageButton keyAbs, ImageButton keyMod, ImageButton keyRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyLog = keyLog;
    this.keyLn = keyLn;
    this.keyExp = keyExp;
    this.keyFactorial = keyFactorial;
    this.keyInverse = keyInverse;
    this.keyAbs = keyAbs;
    this.keyMod = keyMod;
    this.keyRound = keyRound;
  }

  public abstract void setViewModel(@Nullable ThemeManager viewModel);

  public abstract void setScienceHandler(@Nullable ScienceCalculatorPresenter scienceHandler);

  @NonNull
  public static SciencePageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate forms end here. component may be null, and when attachToRoot is true the new
   * hierarchy is added to root.
   */
  @NonNull
  @Deprecated
  public static SciencePageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.innerfragment_sciencepagethree, root, attachToRoot, component);
  }

  /**
   * Neither getter substitutes a default, so callers must handle null until the abstract setters,
   * or direct field writes, have supplied a value.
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
