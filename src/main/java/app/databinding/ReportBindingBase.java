/*
 * Abstract data-binding base for the pie-chart report screen. The constructor stores the three
 * radio buttons, the chart view and four text views as final fields. Subclasses implement the two
 * setters for the PieViewModel and ThemeManager held in the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.report.pie.PieViewModel;
import app.theme.ThemeManager;

import com.alrelio.lyracss.accountbook.ui.PieChartReportView;

public abstract class ReportBindingBase extends ViewDataBinding {

    public PieViewModel chartViewModel;
    public ThemeManager reportViewModel;

    public final RadioButton radioExpense;
    public final RadioButton radioIncome;
    public final RadioButton radioBalance;
    public final PieChartReportView pieChart;

    public final TextView expenseText;
    public final TextView incomeText;
    public final TextView balanceText;
    public final TextView countText;


    public ReportBindingBase(Object bindingComponent, View root, int localFieldCount,
                             RadioButton radioExpense, RadioButton radioIncome, RadioButton radioBalance,
                             PieChartReportView pieChart, RadioGroup rgType,
                             TextView countText, TextView expenseText, TextView incomeText,
                             TextView balanceText) {
        // localFieldCount fixes how many observation slots the subclass may register, numbered
        // from 0.
        super(bindingComponent, root, localFieldCount);
        this.radioExpense = radioExpense;
        this.radioIncome = radioIncome;
        this.radioBalance = radioBalance;
        this.pieChart = pieChart;
        this.countText = countText;
        this.expenseText = expenseText;
        this.incomeText = incomeText;
        this.balanceText = balanceText;
    }

    /**
     * Sets the chart view model of this binding.
     *
     * @param chartViewModel The chart view model
     */
    public abstract void setChartViewModel(PieViewModel chartViewModel);

    /**
     * Sets the report view model of this binding.
     *
     * @param reportViewModel The report view model
     */
    public abstract void setReportViewModel(ThemeManager reportViewModel);
}
