/*
 * Abstract data binding base holding nine text views and one RecyclerView for a layout, plus a
 * bindable ThemeManager slot. The constructor forwards the component, root and local field count
 * to ViewDataBinding and stores every view in a final field. setSummaryModel is abstract, so the
 * subclass supplies the rebinding logic. The Activity reference is a plain field set without any
 * rebind.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;

public abstract class SummaryBinding extends ViewDataBinding {

    // 변경 안되는 속성값
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView textValue2;
    @NonNull
    public final TextView textValue3;
    @NonNull
    public final TextView textValue4;
    @NonNull
    public final TextView textValue5;
    @NonNull
    public final RecyclerView listItems;
    @NonNull
    public final TextView textValue6;
    @NonNull
    public final TextView textValue7;
    @NonNull
    public final TextView textValue8;
    @NonNull
    public final TextView textValue9;

    // 변경가능한 속성값
    @Bindable
    @Nullable
    public ThemeManager summaryModel;

    /**
     * Views are passed in already found. The parameter order, with the RecyclerView between
     * textValue5 and textValue6, must match what callers supply, because the TextView arguments
     * share one type and a swap would compile without error.
     */
    public SummaryBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView textValue1, TextView textValue2, TextView textValue3, TextView textValue4,
                             TextView textValue5, RecyclerView listItems, TextView textValue6, TextView textValue7,
                             TextView textValue8, TextView textValue9) {
        super(bindingComponent, root, localFieldCount);

        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.listItems = listItems;
        this.textValue6 = textValue6;
        this.textValue7 = textValue7;
        this.textValue8 = textValue8;
        this.textValue9 = textValue9;

    }

    /**
     * A concrete subclass decides how the new ThemeManager is stored and which views it refreshes.
     */
    public abstract void setSummaryModel(@Nullable ThemeManager summaryModel);

    @Nullable
    public android.app.Activity activity;

    /**
     * Only stores the reference; no property notification or rebind request is made.
     */
    public void setActivity(@Nullable android.app.Activity activity) {
        this.activity = activity;
    }
}
