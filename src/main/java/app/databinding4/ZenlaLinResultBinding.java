package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.incometax.ui.TaxResultViewModel;
import app.theme.ThemeManager;

import com.garredor.mylife.models.personrate.ZenlaLinResultModel;

/**
 * 个人所得税计算结果布局的数据绑定类
 * 用于绑定PersonTaxResultModel数据到个人所得税计算结果页面
 */
public abstract class ZenlaLinResultBinding extends ViewDataBinding {
    // 数据模型对象，用于存储个人所得税计算结果数据
    public ZenlaLinResultModel persontaxresultmodel;
    // 金额布局的FrameLayout容器
    public final FrameLayout amountLayout;
    /**
     * These fields are set in the constructor from the view array, in the order of its parameters.
     */
    public final TextView totalTitleText;
    public final TextView sumTtileText;
    public final TextView incomeTitle;
    public final TextView closingText;
    public final TextView deductDetailText;
    public final TextView closingDetailText;
    public final TextView remarkText;
    public final TextView incomeText;
    public final TextView taxableText;
    public final TextView deductText;
    public final TextView allowanceText;
    public final TextView insuranceText;

    public final TextView allowanceTitle;
    public final TextView insuranceTitle;
    public final TextView expenceTitle;
    public final TextView deductTitle;
    public final LinearLayout tableLayout;
    public final TextView contentText;

    public final TextView extraText;
    public final TextView evation;
    public final RelativeLayout contentLayout;
    public final TextView resultText;
    public final TextView unitText;
    // The title view; the subclass sets it from its bindings array.
    public TextView noteText;
    // 主题视图模型
    public ThemeManager taxViewModel;

    /**
     * Parameter order has to match the order subclasses pass views from their bindings array;
     * unboundText is taken but never kept in a field.
     */
    public ZenlaLinResultBinding(Object binding, View rootView, int index,
    TextView totalTitleText,
    TextView sumTtileText, FrameLayout amountLayout,
    TextView incomeTitle, TextView closingText,
    TextView deductDetailText,
    TextView closingDetailText,
    TextView remarkText,
    TextView incomeText,
    TextView taxableText,
    TextView deductText,
    TextView unboundText,
    TextView allowanceText,
    TextView insuranceText,
    TextView allowanceTitle,
    TextView insuranceTitle,
    LinearLayout tableLayout,
    TextView expenceTitle,
    TextView deductTitle,
    TextView contentText,
    TextView extraText,
    RelativeLayout contentLayout,
    TextView evation,
    TextView resultText,
    TextView unitText
    ) {
        // index is the number of observed fields the subclass registers.
        super(binding, rootView, index);
        this.totalTitleText=totalTitleText;
        this.sumTtileText=sumTtileText;
        this.amountLayout = amountLayout;
        this.incomeTitle=incomeTitle;
        this.closingText=closingText;
        this.deductDetailText=deductDetailText;
        this.closingDetailText=closingDetailText;
        this.remarkText=remarkText;
        this.incomeText=incomeText;
        this.taxableText=taxableText;
        this.deductText=deductText;
        this.allowanceText=allowanceText;
        this.insuranceText=insuranceText;
        this.allowanceTitle=allowanceTitle;
        this.insuranceTitle=insuranceTitle;
        this.tableLayout=tableLayout;
        this.expenceTitle=expenceTitle;
        this.deductTitle=deductTitle;
        this.contentText=contentText;
        this.extraText=extraText;
        this.contentLayout=contentLayout;
        this.evation=evation;
        this.resultText=resultText;
        this.unitText=unitText;
    }

    /**
     * persontaxresultmodel and taxViewModel are plain fields; subclasses fill them through these
     * setters.
     */
    public abstract void setTaxViewModel(ThemeManager viewModel);

    public abstract void setTaxRate(TaxResultViewModel viewModel);

    public abstract void setPersontaxresultmodel(ZenlaLinResultModel persontaxresultmodel);
}
