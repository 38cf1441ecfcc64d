/*
 * A summary row holding income and expense totals for a time span, with observable LiveData for
 * its icon and for the visibility of each total. Plain fields notify data binding through their
 * setters, while the LiveData fields are updated with postValue, so new values reach observers
 * later on the main thread. Amounts are rounded to two decimals when read, and copyFrom reads them
 * that way.
 */
package app.bean;

import androidx.lifecycle.MutableLiveData;

import app.BR;

import com.alrelio.lyracss.basecomponent.R;

import java.util.Date;

import lombok.SneakyThrows;

public class SummaryItem extends ReportItem {
    public long itemId;
    public Date time;
    public float income;
    public float expense;
    public MutableLiveData<Integer> iconRes = new MutableLiveData<>(R.drawable.account_bg1);
    public boolean enabled = true;
    // A year total row rather than a month one (ReportAdapter2 exports the whole year for it): the
    // day list makes its year summaries with enabled false, as the read-out reads them.
    public boolean isYear() {
        return !enabled;
    }

    public MutableLiveData<Boolean> incomeVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> expenseVisible = new MutableLiveData<>(false);

    public MutableLiveData<Integer> getIconRes() {
        return iconRes;
    }

    public MutableLiveData<Boolean> getExpenseVisible() {
        return expenseVisible;
    }

    public SummaryItem(ReportType type, Date time, long itemId, float income, float expense, boolean enabled) {
        super(type);
        setTime(time);
        setIncome(income);
        setExpense(expense);
        setEnabled(enabled);
        setIncomeVisible(false);
        setExpenseVisible(false);
        setItemId(itemId);
    }

    public Date getTime() {
        return time;
    }

    public long getItemId() {
        return itemId;
    }

    public float getIncome() {
        // Example: 3.14159 becomes 314.159, rounds to 314 and is returned as 3.14; the stored
        // field keeps full precision.
        return Math.round(income * 100) / 100f; // 保留两位小数
    }

    public float getExpense() {
        return Math.round(expense * 100) / 100f; // 保留两位小数
    }

    public MutableLiveData<Boolean> getIncomeVisible() {
        return incomeVisible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTime(Date time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public void setIncome(float income) {
        this.income = income;
        notifyPropertyChanged(BR.income);
    }

    public void setExpense(float expense) {
        this.expense = expense;
        notifyPropertyChanged(BR.expense);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIconRes(int iconRes) {
        this.iconRes.postValue(iconRes);
    }

    /**
     * postValue may be called off the main thread, and it delivers the value later, so getValue
     * right afterwards can still return the old one.
     */
    public void setIncomeVisible(boolean b) {
        this.incomeVisible.postValue(b);
    }

    public void setExpenseVisible(Boolean a) {
        this.expenseVisible.postValue(a);
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @SneakyThrows
    @Override
    public Object clone() {
        // Makes a shallow copy with Object.clone, which is allowed because ReportItem implements
        // Cloneable. The copy shares the same MutableLiveData instances, so posting to one row's
        // icon or visibility also changes the clone's. @SneakyThrows rethrows
        // CloneNotSupportedException without a throws clause.
        return super.clone();
    }

    public void copyFrom(SummaryItem other) {
        ReportItem.ReportType type = other.getType();
        java.util.Date pTime = other.getTime();
        long pid = other.getItemId();
        // The totals are read through the getters, so the copied values are already rounded to two
        // decimals. iconRes is not copied, and both visibilities are reset to false.
        float pincome = other.getIncome();
        float pexpense = other.getExpense();
        boolean pEnabled = other.enabled;
        setType(type);
        setTime(pTime);
        setIncome(pincome);
        setExpense(pexpense);
        setEnabled(pEnabled);
        setIncomeVisible(false);
        setExpenseVisible(false);
        setItemId(pid);
    }
}
