/*
 * Shows strings in a drop-down list. The constructor inflates the layout, builds the list and
 * adapter over the given strings and makes the window focusable and outside-touchable.
 * showPopupWindow anchors it, each row click goes through onItemClick to the optional callback,
 * and the window then dismisses itself.
 */
package com.garredor.mylife.views.widget.custompopwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.string.StringCallback;
import app.databinding4.SingleTextBinding2;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

import java.util.List;

/**
 * Drop-down list of strings shown under a view; tapping a string hands it to the callback and
 * closes the list.
 */
public class ShowListStringPop extends PopupWindow {

    public Activity activity;
    public List<String> strings;
    /**
     * Optional; when it is null a tap only closes the list.
     */
    public StringCallback callBack;

    public ShowListStringPop(Activity activity, List<String> strings) {
        // The true focusable flag together with setOutsideTouchable lets a tap outside the window
        // dismiss it.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_show_list_string, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // Kept by reference; the adapter reads it for item count and row text.
        this.strings = strings;
        RecyclerView list = getContentView().findViewById(R.id.string_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new StringAdapter());
        setOutsideTouchable(true);
    }

    public void showPopupWindow(View anchor) {
        // Places the window below the anchor, aligned to its left edge.
        showAsDropDown(anchor);
    }

    public void setShowStringListPopCallBack(StringCallback callBack) {
        this.callBack = callBack;
    }

    public void onItemClick(int position) {
        if (callBack != null) {
            // The exact string at that position is handed back, so duplicates in the list cannot
            // be told apart by the callback.
            callBack.onResult(strings.get(position));
        }
        dismiss();
    }

    public class StringAdapter extends RecyclerView.Adapter<StringHolder> {
        @Override
        public StringHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SingleTextBinding2 row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_show_list_pop_item, parent, false);
            row.setViewModel(ThemeManager.Companion.getInstance());
            return new StringHolder(row);
        }

        @Override
        public void onBindViewHolder(final StringHolder holder, int position) {
            holder.row.totalText.setText(strings.get(position));
            // Forces the theme binding to apply now rather than on the next frame, so the row is
            // drawn with its colours when first measured.
            holder.row.executePendingBindings();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's position at click time, because recycled holders are
                    // rebound to other rows.
                    onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return strings.size();
        }
    }

    public static class StringHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding2 row;

        public StringHolder(SingleTextBinding2 row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
