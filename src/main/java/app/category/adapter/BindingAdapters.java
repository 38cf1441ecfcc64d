package app.category.adapter;

import android.view.View;

import app.ledger.state.DateRangeData;
import app.ui.adapter.IndexAdapter;
import app.ui.adapter.IndexItem;

import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Binding adapters of the account book's report layouts.
 */
public class BindingAdapters {

    /**
     * Fills the horizontal month list with one entry per calendar month from the month of begin to
     * the month of end (each entry covers its whole month) and selects the last one.
     */
    public static void bindMonthRange(LocateCenterHorizontalView view, Date begin, Date end) {
        if (begin == null || end == null) {
            return;
        }
        List<IndexItem> months = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        month.setTime(begin.after(end) ? end : begin);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        Date last = begin.after(end) ? begin : end;
        int i = 0;
        while (!month.getTime().after(last)) {
            Calendar start = (Calendar) month.clone();
            month.add(Calendar.MONTH, 1);
            Calendar stop = (Calendar) month.clone();
            stop.add(Calendar.MILLISECOND, -1);
            String title = start.get(Calendar.YEAR) + "年" + (start.get(Calendar.MONTH) + 1) + "月";
            months.add(new DateRangeData(i++, title, title, start, stop));
        }
        view.setAdapter(new IndexAdapter(view.getContext(), months, 1));
        view.selectPosition(months.size() - 1);
    }

    /** Sets the row's (rounded) background drawable resource; 0 leaves the background as it is. */
    public static void bindRoundedBackground(View view, int backgroundRes) {
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
    }
}
