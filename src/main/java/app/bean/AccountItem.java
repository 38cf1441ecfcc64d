/*
 * One bookkeeping entry as a bindable list row: it carries ids, times, category, amount, texts, a
 * date and an extra payload, plus per-row UI state such as visibility, selection, a swipe listener
 * and a pending observer. Setters for fields that layouts bind to call notifyPropertyChanged so
 * bound views refresh, while the rest only assign. Equality compares content and UI state field by
 * field, but the hash uses itemId alone; this stays consistent because equal items always share an
 * itemId.
 */
package app.bean;

import androidx.lifecycle.Observer;

import com.daimajia.swipe.SwipeLayout;

import app.BR;
import app.category.TransactionType;
import app.model.currency.CurrencyType;

import java.util.Date;

public class AccountItem extends ReportItem{
    public long itemId;
    public long timestamp;
    public long updateTime;
    public ThemeType category;
    /**
     * Holds a TransactionType, which is written through setType(TransactionType) rather than a
     * setter of its own name.
     */
    public TransactionType account;
    public String title;
    public String description;
    public String tag;
    public float money;
    public CurrencyType icon;
    public Date date;
    public Object extra;
    /**
     * Callbacks attached to this row; neither of them takes part in equals.
     */
    public Observer<AccountItem> pending;
    public SwipeLayout.SwipeListener swipeListener;
    /**
     * Both row UI flags take part in equals, so toggling selection or visibility makes an item
     * unequal to an otherwise identical copy.
     */
    public boolean visible = true;
    public boolean selected = false;

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountItem)) {
            return false;
        }
        AccountItem other = (AccountItem) obj;
        // Compares every data field plus visible and selected, and ignores updateTime and the two
        // callbacks. Enums are matched by identity, and nullable objects through
        // ObjectsCompat.equals, which treats two nulls as equal. Money goes through Float.compare,
        // so two NaN amounts match while 0.0 and -0.0 do not.
        return getItemId() == other.getItemId() &&
                getTimestamp() == other.getTimestamp() &&
                Float.compare(other.getMoney(), getMoney()) == 0 && // float 值需要特别处理
                isVisible() == other.isVisible() &&
                isSelected() == other.isSelected() &&
                getCategory() == other.getCategory() &&
                getAccount() == other.getAccount() &&
                androidx.core.util.ObjectsCompat.equals(getTitle(), other.getTitle()) &&
                androidx.core.util.ObjectsCompat.equals(getDescription(), other.getDescription()) &&
                androidx.core.util.ObjectsCompat.equals(getTag(), other.getTag()) &&
                getIcon() == other.getIcon() &&
                androidx.core.util.ObjectsCompat.equals(getDate(), other.getDate()) &&
                androidx.core.util.ObjectsCompat.equals(getExtra(), other.getExtra());
    }

    public Object getExtra() {
        return extra;
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyPropertyChanged(BR.tag);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Override
    public int hashCode() {
        // Only itemId feeds the hash, so an item whose other fields change keeps the same bucket
        // in hash-based collections.
        return Long.valueOf(itemId).hashCode();
    }

    public AccountItem(ReportType reportType, long itemId, long timestamp, long updateTime, ThemeType category,
                       TransactionType type,
                       String title, String description, String tag,
                       float money, CurrencyType icon, Date date, Object extra) {
        super(reportType);
        // ReportItem's type was already set from reportType by super; this call resolves to the
        // TransactionType overload and fills account instead.
        setType(type);
        setItemId(itemId);
        setTimestamp(timestamp);
        setUpdateTime(updateTime);
        setCategory(category);
        setTitle(title);
        setDescription(description);
        setTag(tag);
        setMoney(money);
        setIcon(icon);
        setDate(date);
        setExtra(extra);
    }

    public CurrencyType getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public ThemeType getCategory() {
        return category;
    }

    public void setCategory(ThemeType category) {
        this.category = category;
    }

    public SwipeLayout.SwipeListener getSwipeListener() {
        return swipeListener;
    }

    public Observer<AccountItem> getPending() {
        return pending;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSwipeListener(SwipeLayout.SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setPending(Observer<AccountItem> pending) {
        this.pending = pending;
    }

    public Date getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public float getMoney() {
        return money;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getItemId() {
        return itemId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Overloads ReportItem.setType by parameter type: a TransactionType is stored in account and
     * BR.account is notified, leaving the report type untouched.
     */
    public void setType(TransactionType type) {
        this.account = type;
        notifyPropertyChanged(BR.account);
    }

    public TransactionType getAccount() {
        return account;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Icon and date changes are not announced to bindings, so a bound view picks them up only on a
     * full rebind.
     */
    public void setIcon(CurrencyType icon) {
        this.icon = icon;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    public void setMoney(float money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }
}
