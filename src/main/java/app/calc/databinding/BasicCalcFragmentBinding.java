/*
 * Holds typed references to the views of the basic calculator layout, along with the ThemeManager
 * and CalculatorBaseView variables that layout binds to. A caller gets an instance from inflate,
 * which hands the basiccalculator_frag layout to the data binding runtime. Because the class is
 * abstract, the object returned is a concrete subclass, and that subclass passes every view to the
 * constructor, which keeps them in final fields. The two variables are then set through the
 * abstract setters, and the getters return the public fields mViewModel and mBasicHandler.
 */
package app.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText;
import com.alrelio.lyracss.basiccalc.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.calc.ui.CalculatorBaseView;
import app.theme.ThemeManager;

public abstract class BasicCalcFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonBackspace;

  @NonNull
  public final ResizingEditText etExpresult;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final LinearLayout operatorRow;

  @NonNull
  public final LinearLayout digitRow;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SlidingUpPanelLayout slidinguppannel;

  @NonNull
  public final TextView tvExpr;

  @NonNull
  public final TextView tvNoresult;

  @NonNull
  public final ImageButton keyMenu;

  @NonNull
  public final ImageButton keyMemoryClear;

  @NonNull
  public final ImageButton keyMemoryRecall;

  @NonNull
  public final ImageButton keyMemoryAdd;

  @NonNull
  public final ImageButton keyRadical;

  @NonNull
  public final ImageButton keyDivide;

  @NonNull
  public final ImageButton keyMultiply;

  @NonNull
  public final ImageButton keySubtract;

  @NonNull
  public final ImageButton keyAdd;

  @NonNull
  public final ImageButton keyEquals;

  @NonNull
  public final ImageButton keyDecimal;

  @NonNull
  public final ImageButton keySign;

  @NonNull
  public final ImageButton keyPercent;

  @NonNull
  public final ImageButton keyZero;

  @NonNull
  public final ImageButton keyOne;

  @NonNull
  public final ImageButton keyTwo;

  @NonNull
  public final ImageButton keyThree;

  @NonNull
  public final ImageButton keyFour;

  @NonNull
  public final ImageButton keyFive;

  @NonNull
  public final ImageButton keySix;

  @NonNull
  public final Button buttonOpenParen;

  @NonNull
  public final Button buttonCloseParen;

  @NonNull
  public final Button xuweiyidaia;

  @NonNull
  public final Button xuweiyidaib;

  public ThemeManager mViewModel;

  /**
   * Follows the same contract as mViewModel: it is null until assigned, and getBasicHandler
   * returns it unchanged.
   */
  public CalculatorBaseView mBasicHandler;

  /**
   * Views are matched to fields by argument position, so a subclass must pass them in exactly this
   * order. _localFieldCount goes to the base class as the number of observable slots it will track
   * for this binding.
   */
  public BasicCalcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClear, Button buttonBackspace, ResizingEditText expressionInput, View bottomBar,
      RelativeLayout topPanel, LinearLayout operatorRow, LinearLayout spareRow,
      LinearLayout digitRow, RelativeLayout leftPanel, RelativeLayout rightPanel,
      RecyclerView historyList, SlidingUpPanelLayout slidingPanel, ScrollView scrollView,
      TextView resultText, TextView expressionText, ImageButton keyMenu, ImageButton keyMemoryClear,
      ImageButton keyMemoryRecall, ImageButton keyMemoryAdd, ImageButton keyRadical,
      ImageButton keyDivide, ImageButton keyMultiply, ImageButton keySubtract, ImageButton keyAdd,
      ImageButton keyEquals, ImageButton keyDecimal, ImageButton keySign, ImageButton keyPercent,
      ImageButton keyZero, ImageButton keyOne, ImageButton keyTwo, ImageButton keyThree,
      ImageButton keyFour, ImageButton keyFive, ImageButton keySix, Button buttonOpenParen,
      Button buttonCloseParen, Button buttonHistory, Button buttonSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonBackspace = buttonBackspace;
    this.etExpresult = expressionInput;
    this.bottomBar = bottomBar;
    this.topPanel = topPanel;
    this.operatorRow = operatorRow;
    this.digitRow = digitRow;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    // Several fields are named differently from their parameters: historyList lands in rvResult,
    // slidingPanel in slidinguppannel, resultText in tvExpr and expressionText in tvNoresult.
    // buttonHistory and buttonSettings land in xuweiyidaia and xuweiyidaib.
    this.rvResult = historyList;
    this.slidinguppannel = slidingPanel;
    this.tvExpr = resultText;
    this.tvNoresult = expressionText;
    this.keyMenu = keyMenu;
    this.keyMemoryClear = keyMemoryClear;
    this.keyMemoryRecall = keyMemoryRecall;
    this.keyMemoryAdd = keyMemoryAdd;
    this.keyRadical = keyRadical;
    this.keyDivide = keyDivide;
    this.keyMultiply = keyMultiply;
    this.keySubtract = keySubtract;
    this.keyAdd = keyAdd;
    this.keyEquals = keyEquals;
    this.keyDecimal = keyDecimal;
    this.keySign = keySign;
    this.keyPercent = keyPercent;
    this.keyZero = keyZero;
    this.keyOne = keyOne;
    this.keyTwo = keyTwo;
    this.keyThree = keyThree;
    this.keyFour = keyFour;
    this.keyFive = keyFive;
    this.keySix = keySix;
    this.buttonOpenParen = buttonOpenParen;
    this.buttonCloseParen = buttonCloseParen;
    this.xuweiyidaia = buttonHistory;
    this.xuweiyidaib = buttonSettings;
  }

  /**
   * Abstract; the concrete subclass decides how the new value is kept and when the views refresh.
   * The annotation allows null.
   */
  public abstract void setViewModel(@Nullable ThemeManager viewModel);

  public abstract void setBasicHandler(@Nullable CalculatorBaseView basicHandler);

  /**
   * Convenience form for callers that have no binding component; it inflates the same layout as
   * the four-argument overload.
   */
  @NonNull
  public static BasicCalcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overload uses the default binding component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate forms end here. component may be null, and when attachToRoot is true the new view
   * hierarchy is added to root, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static BasicCalcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.basiccalculator_frag, root, attachToRoot, component);
  }

  /**
   * Returns the stored field as is; no default is substituted when it is null.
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
