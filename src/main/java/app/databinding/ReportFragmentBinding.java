/*
 * Binds a ThemeManager and a PieViewModel to the report screen. The theme supplies LiveData colors
 * for the text views and a background resource for the three radio buttons. The chart model
 * supplies the income, expense and balance amounts and the visibility of the chart, count text and
 * total text. Setters and the thirteen observation slots only set bits in dirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, recomputes just the values whose masks
 * match, points each slot at the object it just read, and then writes those same masked values to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.format.CurrencyFormatter;
import app.report.pie.PieViewModel;
import app.binding.BindingAdapters;
import app.theme.ThemeManager;
import app.model.currency.CurrencyType;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.ui.PieChartReportView;

public class ReportFragmentBinding extends ReportBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RadioGroup has no binding tag, so mapping its id to index 10 is how mapBindings
        // places it in objects[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_type, 10);
    }

    public final LinearLayout rootLayout;
    public final TextView totalText;

    // bit mask of the bindings that still have to be evaluated
    public long dirtyFlags = -1L;

    public ReportFragmentBinding(DataBindingComponent component, View view) {
        // mapBindings collects 11 views, indexes 0 to 10, and the next constructor unpacks that
        // array by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.theme routes to the ThemeManager and BR.model to the PieViewModel. Any other id
        // returns false to signal the variable is not part of this layout.
        if (BR.theme == variableId) {
            setReportViewModel((ThemeManager) variable);
        } else if (BR.model == variableId) {
            setChartViewModel((PieViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public ReportFragmentBinding(DataBindingComponent component, View view, Object[] objects) {
        // 13 slots cover registration indexes 0 to 12 used in executeBindings. objects[8] is the
        // chart, objects[10] the RadioGroup, and objects[4] to objects[7] the expense, income,
        // balance and count texts.
        super(component, view, 13, (RadioButton) objects[1], (RadioButton) objects[2], (RadioButton) objects[3], (PieChartReportView) objects[8], (RadioGroup) objects[10], (TextView) objects[7], (TextView) objects[4], (TextView) objects[5], (TextView) objects[6]);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the tag mapBindings used to find each view, once the view has been captured in a
        // field.
        this.rootLayout.setTag(null);
        this.totalText = (TextView) objects[9];
        this.totalText.setTag(null);
        this.radioExpense.setTag(null);
        this.radioIncome.setTag(null);
        this.radioBalance.setTag(null);
        this.pieChart.setTag(null);
        this.countText.setTag(null);
        this.expenseText.setTag(null);
        this.incomeText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 0x8000, a bit present in every mask in executeBindings, so
        // the first pass evaluates and writes everything.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets dirty bit 1 << localFieldId, whatever the handler's name; for example,
        // slot 7 (the income field) sets 0x80. The slot numbers are the ones passed to the
        // registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncomeColor((androidx.lifecycle.MutableLiveData<ObservableField<Integer>>) object, fieldId);
            case 1 :
                return onChangeSelectedType((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeTotalCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeIncomeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeExpenseCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeTitleColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeSelectedColor((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeIncomeAmount((ObservableField<Float>) object, fieldId);
            case 8 :
                return onChangeBalanceAmount((ObservableField<Float>) object, fieldId);
            case 9 :
                return onChangeChartColor((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeBalanceCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeExpenseAmount((ObservableField<Float>) object, fieldId);
            case 12 :
                return onChangeExpenseColor((androidx.lifecycle.MutableLiveData<ObservableField<Integer>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setReportViewModel(ThemeManager reportViewModel) {
        this.reportViewModel = reportViewModel;
        synchronized (this) {
            // 0x2000 appears in every 0xa... mask, so replacing the theme recomputes all theme
            // colors and the radio background.
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public void setChartViewModel(PieViewModel chartViewModel) {
        this.chartViewModel = chartViewModel;
        synchronized (this) {
            // 0x4000 appears in every 0xc... and 0xd... mask, so replacing the chart model
            // recomputes all amounts and visibilities.
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock. A change arriving during the pass
        // sets fresh bits, and those bits are handled in the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each model is read once into a local, so the whole pass uses one instance even if a
        // setter runs meanwhile.
        ThemeManager reportViewModel = this.reportViewModel;
        PieViewModel chartViewModel = this.chartViewModel;
        int reportTotalColor = 0;
        int reportCountColor = 0;
        int reportBalanceColor = 0;
        int reportIncomeColor = 0;
        int reportExpenseColor = 0;
        int checkRadioBackgroundId = 0;
        int emptyVisibilityInt = 0;
        String chartIncomeStringAmoun = null;
        String chartBalanceStringAmoun = null;
        String chartExpenseStringAmoun = null;
        int chartVisibilityInt = 0;

        // 0xa43e is 0x8000 | 0x2000 plus slot bits 1 to 5 and 10. Theme values are only reread
        // after invalidateAll, a new theme, or a signal from one of the theme's LiveData objects.
        if ((dirtyFlags & 0xa43eL) != 0) {

            // 0xa002 combines invalidateAll, the theme setter and slot 1, which observes the total
            // color.
            if ((dirtyFlags & 0xa002L) != 0) {
                LiveData<Integer> totalColor = null;
                if (reportViewModel != null) {
                    // read report.totalColor
                    totalColor = reportViewModel.getTotalColor();
                }
                // Points slot 1 at the LiveData just read, so a new theme moves observation to its
                // object and later emissions arrive as onFieldChange(1, ...). LiveData
                // registrations deliver only while the binding has a lifecycle owner.
                updateLiveDataRegistration(1, totalColor);

                Integer totalColorValue = null;
                if (totalColor != null) {
                    totalColorValue = totalColor.getValue();
                }
                // A missing theme, LiveData or value gives color 0, which is transparent.
                reportTotalColor = totalColorValue != null ? totalColorValue : 0;
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                LiveData<Integer> countColor = null;
                if (reportViewModel != null) {
                    // read report.countColor
                    countColor = reportViewModel.getCountColor();
                }
                updateLiveDataRegistration(2, countColor);

                Integer countColorValue = null;
                if (countColor != null) {
                    countColorValue = countColor.getValue();
                }
                reportCountColor = countColorValue != null ? countColorValue : 0;
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                LiveData<Integer> balanceColor = null;
                if (reportViewModel != null) {
                    // read report.balanceColor
                    balanceColor = reportViewModel.getBalanceColor();
                }
                updateLiveDataRegistration(3, balanceColor);

                Integer balanceColorValue = null;
                if (balanceColor != null) {
                    balanceColorValue = balanceColor.getValue();
                }
                reportBalanceColor = balanceColorValue != null ? balanceColorValue : 0;
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                LiveData<Integer> incomeColor = null;
                if (reportViewModel != null) {
                    // read report.incomeColor
                    incomeColor = reportViewModel.getIncomeColor();
                }
                updateLiveDataRegistration(4, incomeColor);

                Integer incomeColorValue = null;
                if (incomeColor != null) {
                    incomeColorValue = incomeColor.getValue();
                }
                reportIncomeColor = incomeColorValue != null ? incomeColorValue : 0;
            }
            if ((dirtyFlags & 0xa020L) != 0) {
                LiveData<Integer> expenseColor = null;
                if (reportViewModel != null) {
                    // read report.expenseColor
                    expenseColor = reportViewModel.getExpenseColor();
                }
                updateLiveDataRegistration(5, expenseColor);

                Integer expenseColorValue = null;
                if (expenseColor != null) {
                    expenseColorValue = expenseColor.getValue();
                }
                reportExpenseColor = expenseColorValue != null ? expenseColorValue : 0;
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                LiveData<Integer> checkRadio = null;
                if (reportViewModel != null) {
                    // read report.checkRadio
                    checkRadio = reportViewModel.getCheckRadioBackground();
                }
                updateLiveDataRegistration(10, checkRadio);

                // safeUnbox turns a null background id into 0.
                checkRadioBackgroundId = ViewDataBinding.safeUnbox(checkRadio != null ? checkRadio.getValue() : null);
            }
        }

        // 0xdbc1 is 0x8000 | 0x4000 plus slot bits 0, 6, 7, 8, 9, 11 and 12, which are all the
        // chart-model observations.
        if ((dirtyFlags & 0xdbc1L) != 0) {

            // Two levels are watched: the LiveData in slot 0 and the ObservableField it holds in
            // slot 9. A new field emitted by the LiveData (0x1) and a change inside the field
            // (0x200) both fall in 0xc201.
            if ((dirtyFlags & 0xc201L) != 0) {
                LiveData<ObservableField<Integer>> emptyVisibility = null;
                if (chartViewModel != null) {
                    // read report.EmptyVisibility
                    emptyVisibility = chartViewModel.getEmptyVisibility();
                }
                updateLiveDataRegistration(0, emptyVisibility);

                ObservableField<Integer> emptyVisibilityField = null;
                if (emptyVisibility != null) {
                    emptyVisibilityField = emptyVisibility.getValue();
                }
                updateRegistration(9, emptyVisibilityField);

                // A missing value unboxes to 0, which is View.VISIBLE, so the total text shows
                // when nothing is known.
                emptyVisibilityInt = ViewDataBinding.safeUnbox(emptyVisibilityField != null ? emptyVisibilityField.get() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<Float> chartIncome = null;
                if (chartViewModel != null) {
                    // read report.income
                    chartIncome = chartViewModel.getIncome();
                }
                updateRegistration(7, chartIncome);

                // The text is a fixed label, a newline and the formatted amount; a null income
                // formats as 0.
                chartIncomeStringAmoun = "\u6536\u5165\n" + CurrencyFormatter.formatAmount(
                        ViewDataBinding.safeUnbox(chartIncome != null ? chartIncome.get() : null), CurrencyType.RMB);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<Float> chartBalance = null;
                if (chartViewModel != null) {
                    // read report.balance
                    chartBalance = chartViewModel.getBalance();
                }
                updateRegistration(8, chartBalance);

                // Balance goes through formatSigned, while income and expense go through
                // formatAmount.
                chartBalanceStringAmoun = "\u7ed3\u4f59\n" + CurrencyFormatter.formatSigned(
                        ViewDataBinding.safeUnbox(chartBalance != null ? chartBalance.get() : null), CurrencyType.RMB);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<Float> chartExpense = null;
                if (chartViewModel != null) {
                    // read report.expense
                    chartExpense = chartViewModel.getExpense();
                }
                updateRegistration(11, chartExpense);

                chartExpenseStringAmoun = "\u652f\u51fa\n" + CurrencyFormatter.formatAmount(
                        ViewDataBinding.safeUnbox(chartExpense != null ? chartExpense.get() : null), CurrencyType.RMB);
            }
            // Chart visibility uses the same two-level pattern: LiveData in slot 12 (0x1000) and
            // its field in slot 6 (0x40), both inside 0xd040.
            if ((dirtyFlags & 0xd040L) != 0) {
                LiveData<ObservableField<Integer>> chartVisibility = null;
                if (chartViewModel != null) {
                    // read report.ChartVisibility
                    chartVisibility = chartViewModel.getChartVisibility();
                }
                updateLiveDataRegistration(12, chartVisibility);

                ObservableField<Integer> chartVisibilityField = null;
                if (chartVisibility != null) {
                    chartVisibilityField = chartVisibility.getValue();
                }
                updateRegistration(6, chartVisibilityField);

                chartVisibilityInt = ViewDataBinding.safeUnbox(chartVisibilityField != null ? chartVisibilityField.get() : null);
            }
        }

        // Each write uses the same mask as the computation above, so only values computed in this
        // pass are written. For example, an income change sets 0x80, passes only 0xc080 here, and
        // updates just the income text.
        if ((dirtyFlags & 0xc201L) != 0) {
            this.totalText.setVisibility(emptyVisibilityInt);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            this.totalText.setTextColor(reportTotalColor);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            // All three radio buttons get the same background resource from the theme.
            BindingAdapters.setBackgroundWithPadding(this.radioExpense, checkRadioBackgroundId);
            BindingAdapters.setBackgroundWithPadding(this.radioIncome, checkRadioBackgroundId);
            BindingAdapters.setBackgroundWithPadding(this.radioBalance, checkRadioBackgroundId);
        }
        if ((dirtyFlags & 0xd040L) != 0) {
            // The chart and the count text share one visibility value, so they always show or hide
            // together.
            this.pieChart.setVisibility(chartVisibilityInt);
            this.countText.setVisibility(chartVisibilityInt);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            this.countText.setTextColor(reportCountColor);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.expenseText, chartExpenseStringAmoun);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            this.expenseText.setTextColor(reportExpenseColor);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.incomeText, chartIncomeStringAmoun);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            this.incomeText.setTextColor(reportIncomeColor);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, chartBalanceStringAmoun);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            this.balanceText.setTextColor(reportBalanceColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including those left by a change during the last pass, means another pass
        // is pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x8000 alone already passes
            // every mask.
            this.dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Slot 12, the chart-visibility LiveData, sets 0x1000. Only BR._all is acted on; any other
     * field id returns false and requests no rebind.
     */
    public final boolean onChangeExpenseColor(androidx.lifecycle.MutableLiveData<ObservableField<Integer>> reportColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the radio background LiveData, sets 0x400, which feeds the 0xa400 branch.
     */
    public final boolean onChangeBalanceCount(androidx.lifecycle.MutableLiveData<Integer> reportCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the theme's income color, sets 0x10, which feeds 0xa010.
     */
    public final boolean onChangeExpenseCount(androidx.lifecycle.MutableLiveData<Integer> reportCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the theme's balance color, sets 0x8, which feeds 0xa008.
     */
    public final boolean onChangeIncomeCount(androidx.lifecycle.MutableLiveData<Integer> reportCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the theme's count color, sets 0x4, which feeds 0xa004.
     */
    public final boolean onChangeTotalCount(androidx.lifecycle.MutableLiveData<Integer> reportCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the empty-visibility LiveData, sets 0x1, which feeds 0xc201.
     */
    public final boolean onChangeIncomeColor(androidx.lifecycle.MutableLiveData<ObservableField<Integer>> reportColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the theme's expense color, sets 0x20, which feeds 0xa020.
     */
    public final boolean onChangeTitleColor(androidx.lifecycle.MutableLiveData<Integer> reportColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, the income amount field, sets 0x80, which feeds 0xc080.
     */
    public final boolean onChangeIncomeAmount(ObservableField<Float> chartIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the balance amount field, sets 0x100, which feeds 0xc100.
     */
    public final boolean onChangeBalanceAmount(ObservableField<Float> chartBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the field held inside the empty-visibility LiveData, sets 0x200, which feeds 0xc201.
     */
    public final boolean onChangeChartColor(ObservableField<Integer> chartSelectedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, the expense amount field, sets 0x800, which feeds 0xc800.
     */
    public final boolean onChangeExpenseAmount(ObservableField<Float> chartExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the theme's total color, sets 0x2, which feeds 0xa002.
     */
    public final boolean onChangeSelectedType(androidx.lifecycle.MutableLiveData<Integer> reportSelectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the field held inside the chart-visibility LiveData, sets 0x40, which feeds 0xd040.
     */
    public final boolean onChangeSelectedColor(ObservableField<Integer> chartSelectedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
