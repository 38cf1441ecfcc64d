/*
 * Abstract binding for an income tax result layout. It keeps a frame layout, a table layout, a
 * content layout and 21 text views, plus a ZenlaLinResultModel and a ThemeManager field. A
 * subclass implements the three abstract setters for the theme manager, a TaxResultViewModel and
 * the result model.
 */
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
     * These field names do not match the constructor's parameter names, so check the constructor's
     * assignments to see which view each field holds.
     */
    public final TextView titleText;
    public final TextView nameText;
    public final TextView taxText;
    public final TextView rateText;
    public final TextView incomeText;
    public final TextView deductionText;
    public final TextView allowanceText;
    public final TextView insuranceText;
    public final TextView housingText;
    public final TextView totalText;
    public final TextView resultText;
    public final TextView remarkText;

    public final TextView noteText;
    public final TextView summaryText;
    public final TextView footerText;
    public final TextView footerValueText;
    public final LinearLayout summaryLayout;
    public final TextView extraText;

    public final TextView extraValueText;
    public final TextView sumText;
    public final RelativeLayout contentLayout;
    public final TextView sumValueText;
    public final TextView closingText;
    // 主题视图模型
    public ThemeManager taxViewModel;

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
        super(binding, rootView, index);
        // Parameters are assigned in list order to differently named fields. For example,
        // closingText fills rateText, remarkText fills allowanceText, and unitText fills
        // closingText.
        this.titleText=totalTitleText;
        this.nameText=sumTtileText;
        this.amountLayout = amountLayout;
        this.taxText=incomeTitle;
        this.rateText=closingText;
        this.incomeText=deductDetailText;
        this.deductionText=closingDetailText;
        this.allowanceText=remarkText;
        this.insuranceText=incomeText;
        this.housingText=taxableText;
        this.totalText=deductText;
        this.resultText=allowanceText;
        this.remarkText=insuranceText;
        this.noteText=allowanceTitle;
        this.summaryText=insuranceTitle;
        this.summaryLayout=tableLayout;
        this.footerText=expenceTitle;
        this.footerValueText=deductTitle;
        this.extraText=contentText;
        this.extraValueText=extraText;
        this.contentLayout=contentLayout;
        this.sumText=evation;
        this.sumValueText=resultText;
        this.closingText=unitText;
    }

    /**
     * Counterpart of the public taxViewModel field, left for the subclass to implement.
     */
    public abstract void setTaxViewModel(ThemeManager viewModel);

    /**
     * Takes a TaxResultViewModel, a different type from the ThemeManager given to setTaxViewModel;
     * no field in this class holds it.
     */
    public abstract void setTaxRate(TaxResultViewModel viewModel);

    /**
     * Counterpart of the public persontaxresultmodel field.
     */
    public abstract void setPersontaxresultmodel(ZenlaLinResultModel persontaxresultmodel);
}
