package app.category.adapter;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.category.TransactionType;
import app.data.Account;
import app.format.CurrencyFormatter;
import app.model.currency.CurrencyType;
import app.util.ResourceHelper;

import app.ledger.state.DateRangeData;
import app.ui.adapter.IndexAdapter;
import app.ui.adapter.IndexItem;

import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Binding adapters of the account book's report layouts.
 */
public class BindingAdapters {

    /**
     * Fills the horizontal month list with one entry per calendar month from the month of begin to
     * the month of end (each entry covers its whole month) and selects the last one.
     */
    public static void bindMonthRange(LocateCenterHorizontalView view, Date begin, Date end) {
        // Either date may still be null; the view then keeps its current list.
        if (begin == null || end == null) {
            return;
        }
        List<IndexItem> months = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        // The earlier date starts the range, so begin and end may come in either order.
        month.setTime(begin.after(end) ? end : begin);
        // The start is snapped to the first instant of its month, so each step adds exactly one
        // month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        Date last = begin.after(end) ? begin : end;
        int i = 0;
        // Begin 15 March and end 2 May give three entries: March, April, May.
        while (!month.getTime().after(last)) {
            Calendar start = (Calendar) month.clone();
            month.add(Calendar.MONTH, 1);
            Calendar stop = (Calendar) month.clone();
            // stop is the month's last millisecond: 1 April 00:00 minus 1 ms gives 31 March
            // 23:59:59.999.
            stop.add(Calendar.MILLISECOND, -1);
            String title = start.get(Calendar.YEAR) + "年" + (start.get(Calendar.MONTH) + 1) + "月";
            months.add(new DateRangeData(i++, title, title, start, stop));
        }
        view.setAdapter(new IndexAdapter(view.getContext(), months, 1));
        // This is never -1, because the loop runs at least once: month starts at or before last.
        view.selectPosition(months.size() - 1);
    }

    /** Sets the row's (rounded) background drawable resource; 0 leaves the background as it is. */
    public static void bindRoundedBackground(View view, int backgroundRes) {
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
    }

    /** Tints a day list row's category icon in its record type's colour (expense, income). */
    public static void bindTypeIcon(AppCompatImageView view, TransactionType type) {
        if (type != null) {
            view.setColorFilter(ResourceHelper.getInstance().color2(type.getColor()));
        }
    }

    /** Colours a day list row's text in its record type's colour. */
    public static void bindTypeColor(TextView view, TransactionType type) {
        if (type != null) {
            view.setTextColor(ResourceHelper.getInstance().color2(type.getColor()));
        }
    }

    /** The day header over a day's first record: its date and weekday, today's in the highlight colour. */
    public static void bindDateHeader(TextView view, Date date, boolean selected, int highlightColor) {
        if (date == null) {
            return;
        }
        view.setText(new SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA).format(date));
        // Only a selected header for today takes the highlight colour.
        if (selected && DateUtils.isToday(date.getTime())) {
            view.setTextColor(highlightColor);
        }
    }

    /** A record's amount with its currency symbol. */
    public static void bindAmount(TextView view, float money, CurrencyType currency) {
        // A null currency falls back to RMB.
        view.setText(CurrencyFormatter.formatAmount(money, currency != null ? currency : CurrencyType.RMB));
    }

    /** The book button shows the current book's name. */
    public static void bindLabel(TextView view, Account book) {
        if (book != null) {
            view.setText(book.getTitle());
        }
    }
}
