/*
 * Holds typed references to the views of the scientific calculator layout, including a ViewPager,
 * together with the ThemeManager and ScienceCalculatorPresenter it binds. inflate hands the
 * sciencecalculator_frag layout to the data binding runtime. Because the class is abstract, the
 * object returned is a concrete subclass, and that subclass passes every view to the constructor
 * to be kept in final fields. The two variables are set through abstract setters and read back
 * from the public fields mViewModel and mScienceHandler by the getters.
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
import androidx.viewpager.widget.ViewPager;

import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText;
import com.alrelio.lyracss.basiccalc.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.calc.ui.ScienceCalculatorPresenter;
import app.theme.ThemeManager;

public abstract class ScienceCalcFragmentBinding extends ViewDataBinding {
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
  public final Button buttonSettings;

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
  public final ImageButton keySeven;

  @NonNull
  public final ImageButton keyEight;

  @NonNull
  public final ImageButton keyNine;

  @NonNull
  public final ImageButton keyOpenParen;

  @NonNull
  public final ImageButton keyCloseParen;

  @NonNull
  public final ImageButton keyHistory;

  @NonNull
  public final LinearLayout rowExtra;

  @NonNull
  public final RelativeLayout panelLeft;

  @NonNull
  public final RelativeLayout panelRight;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SlidingUpPanelLayout slidinguppannel;

  @NonNull
  public final TextView tvExpr;

  @NonNull
  public final TextView tvNoresult;

  @NonNull
  public final ViewPager vpButtons;

  @NonNull
  public final Button xuweiyidaia;

  @NonNull
  public final Button xuweiyidaib;

  @NonNull
  public final Button keyWideThree;

  @NonNull
  public final Button keyWideFour;

  @NonNull
  public final Button keyWideFive;

  /**
   * Public and unsynchronised. It is null until assigned, so getViewModel may return null.
   */
  public ThemeManager mViewModel;

  /**
   * Null until assigned; getScienceHandler returns it unchanged.
   */
  public ScienceCalculatorPresenter mScienceHandler;

  /**
   * Views are matched to fields by argument position, so a subclass must pass them in exactly this
   * order. _localFieldCount goes to the base class as the number of observable slots it tracks.
   */
  public ScienceCalcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClear, Button buttonBackspace, ResizingEditText expressionInput, View bottomBar,
      RelativeLayout topPanel, Button buttonSettings, ImageButton keyMenu,
      ImageButton keyMemoryClear, ImageButton keyMemoryRecall, ImageButton keyMemoryAdd,
      ImageButton keyRadical, ImageButton keyDivide, ImageButton keyMultiply,
      ImageButton keySubtract, ImageButton keyAdd, ImageButton keyEquals, ImageButton keyDecimal,
      ImageButton keySign, ImageButton keyPercent, ImageButton keyZero, ImageButton keyOne,
      ImageButton keyTwo, ImageButton keyThree, ImageButton keyFour, ImageButton keyFive,
      ImageButton keySix, ImageButton keySeven, ImageButton keyEight, ImageButton keyNine,
      ImageButton keyOpenParen, ImageButton keyCloseParen, ImageButton keyHistory,
      LinearLayout rowExtra, LinearLayout rowSpare, RelativeLayout panelLeft,
      RelativeLayout panelRight, RecyclerView historyList, SlidingUpPanelLayout slidingPanel,
      ScrollView scienceScroll, TextView resultText, TextView expressionText,
      ViewPager sciencePager, Button keyWideOne, Button keyWideTwo, Button keyWideThree,
      Button keyWideFour, Button keyWideFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonBackspace = buttonBackspace;
    this.etExpresult = expressionInput;
    this.bottomBar = bottomBar;
    this.topPanel = topPanel;
    this.buttonSettings = buttonSettings;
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
    this.keySeven = keySeven;
    this.keyEight = keyEight;
    this.keyNine = keyNine;
    this.keyOpenParen = keyOpenParen;
    this.keyCloseParen = keyCloseParen;
    this.keyHistory = keyHistory;
    this.rowExtra = rowExtra;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    // Several fields are named differently from their parameters: historyList becomes rvResult,
    // slidingPanel becomes slidinguppannel, resultText becomes tvExpr, expressionText becomes
    // tvNoresult and sciencePager becomes vpButtons. keyWideOne and keyWideTwo become xuweiyidaia
    // and xuweiyidaib.
    this.rvResult = historyList;
    this.slidinguppannel = slidingPanel;
    this.tvExpr = resultText;
    this.tvNoresult = expressionText;
    this.vpButtons = sciencePager;
    this.xuweiyidaia = keyWideOne;
    this.xuweiyidaib = keyWideTwo;
    this.keyWideThree = keyWideThree;
    this.keyWideFour = keyWideFour;
    this.keyWideFive = keyWideFive;
  }

  /**
   * Abstract; the subclass decides how the value is kept and when the views refresh. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable ThemeManager viewModel);

  /**
   * Takes a ScienceCalculatorPresenter, whereas the basic calculator binding takes a
   * CalculatorBaseView handler.
   */
  public abstract void setScienceHandler(@Nullable ScienceCalculatorPresenter scienceHandler);

  /**
   * Gives the same result as the four-argument form, for callers that have no binding component.
   */
  @NonNull
  public static ScienceCalcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate forms end here. component may be null, and when attachToRoot is true the new
   * hierarchy is added to root, as LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static ScienceCalcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sciencecalculator_frag, root, attachToRoot, component);
  }

  /**
   * A plain read of the public field; no default is substituted for null.
   */
  @Nullable
  public ThemeManager getViewModel() {
    return mViewModel;
  }

  /**
   * Returns whatever was last stored in mScienceHandler, which may be null.
   */
  @Nullable
  public ScienceCalculatorPresenter getScienceHandler() {
    return mScienceHandler;
  }
}
