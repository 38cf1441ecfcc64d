/*
 * Binds the basic calculator screen to a CalculatorBaseView handler. mapBindings finds the tagged
 * views in the inflated layout and the constructor passes them to the base binding.
 * executeBindings then pushes LiveData text into the views and attaches key listeners. A three-bit
 * dirty mask ties it together: bit 0 for the input LiveData, bit 1 for the expression LiveData,
 * bit 2 for the handler. The handler setter and the LiveData observers set these bits, and
 * executeBindings reads and clears them to choose which steps to run on the next rebind.
 */
package app.calc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrelio.lyracss.basiccalc.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.calc.binding.BindingIds;
import app.calc.ui.CalculatorBaseView;
import app.theme.ThemeManager;

/**
 * The binding of layout basiccalculator_frag that the data binding compiler writes from the layout (the
 * first commit holds only its base, BasicCalcFragmentBinding): maps the views by id, shows the handler's
 * expression in et_expresult and its formula in tv_expr, and hands each key tap to the handler
 * with the key state stored under the key's id name.
 */
public class BasicCalculatorBinding extends BasicCalcFragmentBinding {
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is left for the root view, which
     * the constructor casts to the sliding panel layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.xwyd_clr, 1);
        sViewsWithIds.put(R.id.xwyd_del, 2);
        sViewsWithIds.put(R.id.et_expresult, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.top_panel, 5);
        sViewsWithIds.put(R.id.operator_row, 6);
        sViewsWithIds.put(R.id.spare_row, 7);
        sViewsWithIds.put(R.id.digit_row, 8);
        sViewsWithIds.put(R.id.left_panel, 9);
        sViewsWithIds.put(R.id.right_panel, 10);
        sViewsWithIds.put(R.id.rv_result, 11);
        sViewsWithIds.put(R.id.sv_expr, 13);
        sViewsWithIds.put(R.id.tv_expr, 14);
        sViewsWithIds.put(R.id.tv_noresult, 15);
        sViewsWithIds.put(R.id.xwyd_history, 16);
        sViewsWithIds.put(R.id.xwyd_7, 17);
        sViewsWithIds.put(R.id.xwyd_8, 18);
        sViewsWithIds.put(R.id.xwyd_9, 19);
        sViewsWithIds.put(R.id.xwyd_radical, 20);
        sViewsWithIds.put(R.id.xwyd_div, 21);
        sViewsWithIds.put(R.id.xwyd_mul, 22);
        sViewsWithIds.put(R.id.xwyd_sub, 23);
        sViewsWithIds.put(R.id.xwyd_add, 24);
        sViewsWithIds.put(R.id.xwyd_equal, 25);
        sViewsWithIds.put(R.id.xwyd_dot, 26);
        sViewsWithIds.put(R.id.xwyd_ldi, 27);
        sViewsWithIds.put(R.id.xwyd_percent, 28);
        sViewsWithIds.put(R.id.xwyd_0, 29);
        sViewsWithIds.put(R.id.xwyd_1, 30);
        sViewsWithIds.put(R.id.xwyd_2, 31);
        sViewsWithIds.put(R.id.xwyd_3, 32);
        sViewsWithIds.put(R.id.xwyd_4, 33);
        sViewsWithIds.put(R.id.xwyd_5, 34);
        sViewsWithIds.put(R.id.xwyd_6, 35);
        sViewsWithIds.put(R.id.xwyd_lb, 36);
        sViewsWithIds.put(R.id.xwyd_rb, 37);
        sViewsWithIds.put(R.id.xuweiyidaia, 38);
        sViewsWithIds.put(R.id.xuweiyidaib, 39);
    }

    /**
     * The 24 views that get a click listener: clear, delete, history, the digits, the operators,
     * the dot and the brackets. The xuweiyidaia and xuweiyidaib buttons are not included.
     */
    public final View[] keys;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x7, the only bits executeBindings
     * reads.
     */
    public long mDirtyFlags = -1L;

    public BasicCalculatorBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is the slot count: slot 0 for the root plus slots up to the highest tag, 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    public BasicCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, slots 0 and 1, which
        // updateLiveDataRegistration fills in executeBindings.
        super(bindingComponent, root, 2,
            (Button) bindings[1],
            (Button) bindings[2],
            (com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText) bindings[3],
            (View) bindings[4],
            (RelativeLayout) bindings[5],
            (LinearLayout) bindings[6],
            (LinearLayout) bindings[7],
            (LinearLayout) bindings[8],
            (RelativeLayout) bindings[9],
            (RelativeLayout) bindings[10],
            (RecyclerView) bindings[11],
            (SlidingUpPanelLayout) bindings[0],
            (ScrollView) bindings[13],
            (TextView) bindings[14],
            (TextView) bindings[15],
            (ImageButton) bindings[16],
            (ImageButton) bindings[17],
            (ImageButton) bindings[18],
            (ImageButton) bindings[19],
            (ImageButton) bindings[20],
            (ImageButton) bindings[21],
            (ImageButton) bindings[22],
            (ImageButton) bindings[23],
            (ImageButton) bindings[24],
            (ImageButton) bindings[25],
            (ImageButton) bindings[26],
            (ImageButton) bindings[27],
            (ImageButton) bindings[28],
            (ImageButton) bindings[29],
            (ImageButton) bindings[30],
            (ImageButton) bindings[31],
            (ImageButton) bindings[32],
            (ImageButton) bindings[33],
            (ImageButton) bindings[34],
            (ImageButton) bindings[35],
            (Button) bindings[36],
            (Button) bindings[37],
            (Button) bindings[38],
            (Button) bindings[39]);
        keys = new View[] {(View) bindings[1], (View) bindings[2], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[20], (View) bindings[21], (View) bindings[22], (View) bindings[23], (View) bindings[24], (View) bindings[25], (View) bindings[26], (View) bindings[27], (View) bindings[28], (View) bindings[29], (View) bindings[30], (View) bindings[31], (View) bindings[32], (View) bindings[33], (View) bindings[34], (View) bindings[35], (View) bindings[36], (View) bindings[37]};
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind sets both texts and every key listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets bits 0 to 2: input, expression and handler.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false so the caller can tell it was not taken.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        } else if (BindingIds.basicHandler == variableId) {
            setBasicHandler((CalculatorBaseView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ThemeManager viewModel) {
        // Only stored. executeBindings never reads it, so no dirty bit is set.
        this.mViewModel = viewModel;
    }

    @Override
    public void setBasicHandler(@Nullable CalculatorBaseView handler) {
        this.mBasicHandler = handler;
        synchronized (this) {
            // Bit 2 makes the next pass re-read both LiveData objects from the new handler,
            // refresh both texts and rebuild every key listener.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId is 0 for the input and 1 for the expression LiveData. A new input value
            // sets 0x1 and a new expression sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CalculatorBaseView handler = mBasicHandler;
        LiveData<String> input = handler != null ? handler.getInputText() : null;
        LiveData<String> formula = handler != null ? handler.getExpressionChanges() : null;
        // Moves the observer from any earlier LiveData to the current handler's; with a null
        // handler the slot is left unobserved.
        updateLiveDataRegistration(0, input);
        updateLiveDataRegistration(1, formula);
        // 0x5 means the input changed or the handler changed. For example, if only the expression
        // changed, 0x2 & 0x5 = 0 and the edit field keeps its text. A null value also leaves the
        // text as it is.
        if ((dirtyFlags & 0x5L) != 0 && input != null && input.getValue() != null) {
            TextViewBindingAdapter.setText(etExpresult, input.getValue());
            // Puts the cursor after the last character; for example, the text 12+3 gets selection
            // 4.
            etExpresult.setSelection(etExpresult.length());
        }
        if ((dirtyFlags & 0x6L) != 0 && formula != null) {
            // Unlike the input, a null expression value is still passed to setText.
            TextViewBindingAdapter.setText(tvExpr, formula.getValue());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            for (final View key : keys) {
                // A null handler removes every listener; otherwise each tap goes to the handler
                // captured in this pass.
                key.setOnClickListener(handler == null ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry name is the id name from the layout, such as xwyd_7, and it is
                        // the key used to look up that button's state.
                        String name = v.getResources().getResourceEntryName(v.getId());
                        // onKeyClick receives null while the key-state LiveData has no value yet.
                        handler.onKeyClick(handler.getKeyStates().getValue() != null
                                ? handler.getKeyStates().getValue().get(name) : null);
                    }
                });
            }
        }
    }
}
