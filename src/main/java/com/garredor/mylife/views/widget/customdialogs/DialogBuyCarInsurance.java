/*
 * Shows a list of options in a dialog and reports the tapped one. Callers set type, items and
 * callback, in any order, before or after showing, because the adapter is created with the object
 * and only reads the items list when it binds. Each row shows shownText, while the click path goes
 * through onItemClick, which always hands back resultText. Subclasses such as DialogTaxThreshold
 * change only what is shown, not what is returned.
 */
package com.garredor.mylife.views.widget.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.string.IndexedStringCallback;
import app.databinding4.AdapterDialogBuycarInsuranceBinding;
import app.databinding4.CancelAreaBinding;
import app.theme.ThemeManager;
import app.views.widget.dialogs.beans.ThresholdItem;

import com.garredor.mylife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing the options of one car purchase choice (an insurance limit, the glass
 * origin, the down payment ratio or the loan term). Tapping an option hands its text (number and
 * unit, such as "100万" or "30%") to the callback together with the dialog's type, then closes.
 */
public class DialogBuyCarInsurance extends Dialog {

    /**
     * Chooses how options are displayed and is passed back as the callback's index, so the
     * receiver can tell which choice the text answers.
     */
    public int type;
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    public List<ThresholdItem> items = new ArrayList<>();
    public IndexedStringCallback callback;
    public CancelAreaBinding binding;
    public ItemAdapter adapter = new ItemAdapter();

    public DialogBuyCarInsurance(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_buy_car_insurance, null, false);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        setContentView(binding.getRoot());
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemList.setAdapter(adapter);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.cancelButton.setOnClickListener(close);
        // The cancel button and the area outside the list both dismiss without calling the
        // callback.
        binding.getRoot().findViewById(R.id.cancel_area).setOnClickListener(close);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setItems(List<ThresholdItem> items) {
        // The caller's list is kept as is, not copied; the refresh redraws rows from it.
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    public void setCallback(IndexedStringCallback callback) {
        this.callback = callback;
    }

    /** The text handed back for an option: its number followed by its unit. */
    public static String resultText(ThresholdItem item) {
        // Static and not overridden, so every subclass returns the same value-plus-label text
        // whatever it displays.
        return item.getValue() + item.getLabel();
    }

    /** The text shown for an option; the glass origin options show only their name. */
    public String shownText(ThresholdItem item) {
        // Only type 2 drops the value from the shown text; the text handed back still includes it.
        return type == 2 ? item.getLabel() : resultText(item);
    }

    public void onItemClick(int position) {
        if (callback != null) {
            // The callback is optional; without one a tap just closes the dialog.
            callback.onIndexedResult(type, resultText(items.get(position)));
        }
        dismiss();
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AdapterDialogBuycarInsuranceBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_dialog_buycar_insurance, parent, false);
            // Every row gets the shared theme manager so its colours follow the current theme.
            row.setViewModel(ThemeManager.Companion.getInstance());
            return new ItemHolder(row);
        }

        @Override
        public void onBindViewHolder(final ItemHolder holder, int position) {
            holder.row.itemText.setText(shownText(items.get(position)));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than capturing the bound one, since
                    // the holder may be reused for another row.
                    onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Follows whichever list setItems last stored.
            return items.size();
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final AdapterDialogBuycarInsuranceBinding row;

        public ItemHolder(AdapterDialogBuycarInsuranceBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
