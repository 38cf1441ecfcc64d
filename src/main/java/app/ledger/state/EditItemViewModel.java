/*
 * An observable row model for an editable record: a title, description, note, date, tag accounts,
 * transaction type and an untyped extra value. The setters for date, type, title, note,
 * description and tags call notifyPropertyChanged with their BR ids; setCostType and setExtra only
 * assign.
 */
package app.ledger.state;

import app.category.TransactionType;
import app.data.Account;
import app.BR;
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditItemViewModel extends BaseItemViewModel {

    public Date date;

    public Object extra;

    /**
     * The one-argument constructor keeps these defaults: CATEGORY, COST, empty strings and an
     * empty tag list, with date and extra left null.
     */
    public GenericInfoItemView.ItemType type = GenericInfoItemView.ItemType.CATEGORY;

    public TransactionType costType = TransactionType.COST;

    public String title = "";

    public String description = "";

    public String note = "";

    /**
     * getTags returns this same list, so additions made by a caller change the row without any
     * notification.
     */
    public List<Account> tags = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getDescription() {
        return description;
    }

    public Date getDate() {
        return date;
    }

    public GenericInfoItemView.ItemType getType() {
        return type;
    }

    public void setDate(Date date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public Object getExtra() {
        return extra;
    }

    public List<Account> getTags() {
        return tags;
    }

    public TransactionType getCostType() {
        return costType;
    }

    public void setType(GenericInfoItemView.ItemType type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public void setCostType(TransactionType type) {
        this.costType = type;
    }

    public void setTitle(String s) {
        this.title = s;
        notifyPropertyChanged(BR.title);
    }

    public void setExtra(Object s) {
        this.extra = s;
    }

    public void setNote(String s) {
        this.note = s;
        notifyPropertyChanged(BR.note);
    }

    public void setDescription(String s) {
        this.description = s;
        notifyPropertyChanged(BR.description);
    }

    public void setTags(List<Account> tags) {
        this.tags = tags;
        notifyPropertyChanged(BR.tags);
    }

    /**
     * The ItemType here is BaseItemViewModel's NUMERIC or GENERICINFO kind, separate from the
     * GenericInfoItemView.ItemType held in type.
     */
    public EditItemViewModel(
            ItemType type
    ){
        super(type);
    }

    /**
     * Routes each value through its setter, so a null argument replaces the default; for example,
     * the empty title becomes null.
     */
    public EditItemViewModel(
            ItemType type,
            GenericInfoItemView.ItemType itemtype,
            TransactionType h,
            String title,
            String des,
            String note,
            Date date,
            Object extra,
            List<Account> tags
    ) {
        super(type);
        setType(itemtype);
        setCostType(h);
        setTitle(title);
        setDescription(des);
        setNote(note);
        setDate(date);
        setExtra(extra);
        setTags(tags);
    }
}
