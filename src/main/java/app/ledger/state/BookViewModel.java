/*
 * Holds ledger screen state in a lazily created shared instance: the bill list, pie slice data,
 * the category being edited, the current account, a date range and a chart type. Only
 * setCurrentBook notifies observers; the other setters just assign fields.
 */
package app.ledger.state;

import app.category.TransactionType;
import app.data.Account;
import app.data.Member;
import app.records.RecordRepository;
import app.util.PreferenceHelper;
import app.BR;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookViewModel extends androidx.databinding.BaseObservable {
    public static BookViewModel instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static BookViewModel getInstance() {
        if (instance==null)
            instance = new BookViewModel();
        return instance;
    }

    /**
     * getBills returns this list itself, so callers that add to it change this shared state.
     */
    public List<CategoryItem> bills = new ArrayList<>();
    public CategoryPieData pieData;
    public Member editCategory = null;
    public Account currentBook;
    public Date endDate;
    public Date startDate;
    public int chartType = 4;

    public BookViewModel(){
    }

    public void onCostTypeSelected(TransactionType type){

    }

    public int getChartType(){
        return chartType;
    }

    public List<CategoryItem> getBills() {
        return bills;
    }

    public void setPieData(CategoryPieData pieData) {
        this.pieData = pieData;
    }

    public CategoryPieData getPieData() {
        return pieData;
    }

    public void setEditCategory(Member editCategory) {
        this.editCategory = editCategory;
    }

    public Member getEditCategory() {
        return editCategory;
    }

    public Account getCurrentBook() {
            return currentBook;
        }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setStartDate(Date date) {
        this.startDate = date;
    }

    public void setEndDate(Date date) {
        this.endDate = date;
    }

    public void setCurrentBook(Account currentBook) {
        this.currentBook = currentBook;
        // The field is assigned and observers notified before getId runs, so a null account throws
        // only after both have happened.
        notifyPropertyChanged(BR.currentBook);
        // Stores the account id under the key LASTESTBID in the APP_PREFERENCES file.
        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putLong("LASTESTBID", currentBook.getId());
        // removeItem raises the selected book's score (BookDao.incrementScore); it runs once subscribed.
        RecordRepository.removeItem(currentBook.getId()).subscribe();
    }
    public void setChartType(int type) {
        this.chartType = type;
    }
}
