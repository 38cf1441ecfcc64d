/*
 * Abstract data-binding base for a form layout. The constructor passes the binding component, root
 * view and observable-slot count on to ViewDataBinding and stores only the title TextView. It also
 * exposes a ThemeManager field that callers or subclasses fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.alrelio.lyracss.basecomponent.view.expandlib.ExpandLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FormBindingBase extends ViewDataBinding {

    public ThemeManager reportViewModel;
    public final TextView titleText;


    public FormBindingBase(Object bindingComponent, View root, int localFieldCount,
                           LinearLayout ledgerType, EditText price, EditText remark, ExpandLayout expandable,
                           TagFlowLayout flowTagLayout, ImageView photoView, LinearLayout rightLayout,
                           LinearLayout leftLayout, RelativeLayout topLayout, ScrollView sv, TabItem ledgerIncome,
                           TabItem ledgerExpense, TabLayout ledgerTab, TextView labelText, TextView inputText,
                           TextView isExpandText, TextView titleText, View viewTitleLine, View viewWhite) {
        // localFieldCount is the number of observation slots a subclass may later fill through
        // updateRegistration, numbered from 0.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
