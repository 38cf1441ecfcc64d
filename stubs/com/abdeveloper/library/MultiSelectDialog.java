// Stand-in for com.abdeveloper.library:MultiSelectDialog (not served): a dialog listing the items
// with check boxes (the library's own adapter and item, ui.multiselect), that hands the checked
// ids and names to the submit callback when their count is within the limits, and tells the
// callback of a cancel. The callback keeps the short names its callers use.
package com.abdeveloper.library;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.multiselect.MultiSelectAdapter;
import ui.multiselect.MultiSelectItem;

/**
 * This stub lists the items with no search box, unlike the library's dialog, which filters the
 * list by the text typed above it.
 */
public class MultiSelectDialog extends AppCompatDialogFragment {

    /** The submit callback: a(ids, names, text) on a valid submit, a() on cancel. */
    public interface a_2 {
        void a(List<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);

        void a();
    }

    private String title = "";
    private float titleSize = 20f;
    private String positiveText = "DONE";
    private String negativeText = "CANCEL";
    private int minSelectionLimit = 1;
    private int maxSelectionLimit = 0;
    private String maxSelectionMessage;
    private List<Integer> preSelectedIds = new ArrayList<>();
    private List<MultiSelectItem> items = new ArrayList<>();
    private a_2 submitCallback;

    public MultiSelectDialog title(String title) { this.title = title; return this; }

    public MultiSelectDialog titleSize(float size) { this.titleSize = size; return this; }

    public MultiSelectDialog positiveText(String text) { this.positiveText = text; return this; }

    public MultiSelectDialog negativeText(String text) { this.negativeText = text; return this; }

    public MultiSelectDialog setMinSelectionLimit(int limit) { this.minSelectionLimit = limit; return this; }

    public MultiSelectDialog setMaxSelectionLimit(int limit) { this.maxSelectionLimit = limit; return this; }

    public MultiSelectDialog setMaxSelectionMessage(String message) { this.maxSelectionMessage = message; return this; }

    public MultiSelectDialog preSelectIDsList(List<Integer> ids) { this.preSelectedIds = new ArrayList<>(ids); return this; }

    public MultiSelectDialog multiSelectList(List<? extends MultiSelectItem> list) { this.items = new ArrayList<>(list); return this; }

    public MultiSelectDialog onSubmit(a_2 callback) { this.submitCallback = callback; return this; }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(requireContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        root.addView(titleView);

        List<Integer> selectedIds = new ArrayList<>(preSelectedIds);
        for (MultiSelectItem item : items) {
            if (selectedIds.contains(item.getId())) item.setSelected(true);
        }
        MultiSelectAdapter adapter = new MultiSelectAdapter(items, selectedIds, requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(requireContext());
        Button negative = new Button(requireContext());
        negative.setText(negativeText);
        negative.setOnClickListener(v -> {
            if (submitCallback != null) submitCallback.a();
            dismiss();
        });
        Button positive = new Button(requireContext());
        positive.setText(positiveText);
        positive.setOnClickListener(v -> submit(adapter.selectedIds));
        buttons.addView(negative);
        buttons.addView(positive);
        root.addView(buttons);
        dialog.setContentView(root);
        return dialog;
    }

    private void submit(List<Integer> selectedIds) {
        if (selectedIds.size() < minSelectionLimit) {
            Toast.makeText(requireContext(), "最少选择" + minSelectionLimit + "项", Toast.LENGTH_SHORT).show();
            return;
        }
        if (maxSelectionLimit > 0 && selectedIds.size() > maxSelectionLimit) {
            Toast.makeText(requireContext(), maxSelectionMessage != null ? maxSelectionMessage
                    : "最多选择" + maxSelectionLimit + "项", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (MultiSelectItem item : items) {
            if (selectedIds.contains(item.getId())) names.add(item.getName());
        }
        if (submitCallback != null) {
            submitCallback.a(new ArrayList<>(selectedIds), names, String.join(", ", names));
        }
        dismiss();
    }
}
