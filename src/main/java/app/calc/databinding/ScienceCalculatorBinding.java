/*
 * Binds the scientific calculator screen, whose keys include a page view and a settings button, to
 * a ScienceCalculatorPresenter. mapBindings collects the tagged views and hands them to the base
 * binding. executeBindings reads the presenter through its CalculatorBaseView type: it observes
 * the input and expression LiveData, writes their values into the edit field and tv_expr, and
 * routes each key tap by id name. A three-bit dirty mask decides which of these steps run on the
 * next rebind: bit 0 for input, bit 1 for expression, bit 2 for the presenter. The presenter
 * setter and the LiveData observers set the bits, and executeBindings clears them.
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
import app.calc.ui.ScienceCalculatorPresenter;
import app.theme.ThemeManager;

/**
 * The binding of layout sciencecalculator_frag that the data binding compiler writes from the layout (the
 * first commit holds only its base, ScienceCalcFragmentBinding): maps the views by id, shows the handler's
 * expression in et_expresult and its formula in tv_expr, and hands each key tap to the handler
 * with the key state stored under the key's id name.
 */
public class ScienceCalculatorBinding extends ScienceCalcFragmentBinding {
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is left for the root, the sliding
     * panel layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.xwyd_clr, 1);
        sViewsWithIds.put(R.id.xwyd_del, 2);
        sViewsWithIds.put(R.id.et_expresult, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.top_panel, 5);
        sViewsWithIds.put(R.id.button_settings, 6);
        sViewsWithIds.put(R.id.xwyd_ans, 7);
        sViewsWithIds.put(R.id.xwyd_degree, 8);
        sViewsWithIds.put(R.id.xwyd_power, 9);
        sViewsWithIds.put(R.id.xwyd_factor, 10);
        sViewsWithIds.put(R.id.xwyd_radical, 11);
        sViewsWithIds.put(R.id.xwyd_div, 12);
        sViewsWithIds.put(R.id.xwyd_mul, 13);
        sViewsWithIds.put(R.id.xwyd_sub, 14);
        sViewsWithIds.put(R.id.xwyd_add, 15);
        sViewsWithIds.put(R.id.xwyd_equal, 16);
        sViewsWithIds.put(R.id.xwyd_dot, 17);
        sViewsWithIds.put(R.id.xwyd_ldi, 18);
        sViewsWithIds.put(R.id.xwyd_percent, 19);
        sViewsWithIds.put(R.id.xwyd_0, 20);
        sViewsWithIds.put(R.id.xwyd_1, 21);
        sViewsWithIds.put(R.id.xwyd_2, 22);
        sViewsWithIds.put(R.id.xwyd_3, 23);
        sViewsWithIds.put(R.id.xwyd_4, 24);
        sViewsWithIds.put(R.id.xwyd_5, 25);
        sViewsWithIds.put(R.id.xwyd_6, 26);
        sViewsWithIds.put(R.id.xwyd_7, 27);
        sViewsWithIds.put(R.id.xwyd_8, 28);
        sViewsWithIds.put(R.id.xwyd_9, 29);
        sViewsWithIds.put(R.id.xwyd_lb, 30);
        sViewsWithIds.put(R.id.xwyd_rb, 31);
        sViewsWithIds.put(R.id.xwyd_history, 32);
        sViewsWithIds.put(R.id.row_extra, 33);
        sViewsWithIds.put(R.id.row_spare, 34);
        sViewsWithIds.put(R.id.panel_left, 35);
        sViewsWithIds.put(R.id.panel_right, 36);
        sViewsWithIds.put(R.id.rv_result, 37);
        sViewsWithIds.put(R.id.sv_expr, 39);
        sViewsWithIds.put(R.id.tv_expr, 40);
        sViewsWithIds.put(R.id.tv_noresult, 41);
        sViewsWithIds.put(R.id.vp_buttons, 42);
        sViewsWithIds.put(R.id.xuweiyidaia, 43);
        sViewsWithIds.put(R.id.xuweiyidaib, 44);
        sViewsWithIds.put(R.id.xuweiyidaic, 45);
        sViewsWithIds.put(R.id.xuweiyidaid, 46);
        sViewsWithIds.put(R.id.xuweiyidaie, 47);
    }

    /**
     * The 32 views whose taps are routed to the presenter: clear, delete, the settings button,
     * xuweiyidaic to xuweiyidaie, and the views in slots 7 to 32. xuweiyidaia and xuweiyidaib are
     * not included.
     */
    public final View[] keys;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x7, the only bits executeBindings
     * reads.
     */
    public long mDirtyFlags = -1L;

    public ScienceCalculatorBinding(DataBindingComponent bindingComponent, View root) {
        // 48 is the slot count: slot 0 for the root plus slots up to the highest tag, 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }

    public ScienceCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, slots 0 and 1, which
        // updateLiveDataRegistration fills in executeBindings.
        super(bindingComponent, root, 2,
            (Button) bindings[1],
            (Button) bindings[2],
            (com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText) bindings[3],
            (View) bindings[4],
            (RelativeLayout) bindings[5],
            (Button) bindings[6],
            (ImageButton) bindings[7],
            (ImageButton) bindings[8],
            (ImageButton) bindings[9],
            (ImageButton) bindings[10],
            (ImageButton) bindings[11],
            (ImageButton) bindings[12],
            (ImageButton) bindings[13],
            (ImageButton) bindings[14],
            (ImageButton) bindings[15],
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
            (LinearLayout) bindings[33],
            (LinearLayout) bindings[34],
            (RelativeLayout) bindings[35],
            (RelativeLayout) bindings[36],
            (RecyclerView) bindings[37],
            (SlidingUpPanelLayout) bindings[0],
            (ScrollView) bindings[39],
            (TextView) bindings[40],
            (TextView) bindings[41],
            (ViewPager) bindings[42],
            (Button) bindings[43],
            (Button) bindings[44],
            (Button) bindings[45],
            (Button) bindings[46],
            (Button) bindings[47]);
        // The order here is only the order in which listeners are set. Routing goes by each view's
        // id name, not by its position.
        keys = new View[] {(View) bindings[1], (View) bindings[2], (View) bindings[6], (View) bindings[45], (View) bindings[46], (View) bindings[47], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[20], (View) bindings[21], (View) bindings[22], (View) bindings[23], (View) bindings[24], (View) bindings[25], (View) bindings[26], (View) bindings[27], (View) bindings[28], (View) bindings[29], (View) bindings[30], (View) bindings[31], (View) bindings[32]};
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks all three bits dirty so the first rebind fills both texts and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        } else if (BindingIds.scienceHandler == variableId) {
            setScienceHandler((ScienceCalculatorPresenter) variable);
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
    public void setScienceHandler(@Nullable ScienceCalculatorPresenter handler) {
        this.mScienceHandler = handler;
        synchronized (this) {
            // Bit 2 makes the next pass re-read both LiveData objects from the new presenter,
            // refresh both texts and rebuild every key listener.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId 0 is the input LiveData and 1 the expression LiveData, so their changes
            // set 0x1 and 0x2.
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
        // The presenter is read through its CalculatorBaseView type, so this pass uses the same
        // calls as the basic screen.
        final CalculatorBaseView handler = mScienceHandler;
        LiveData<String> input = handler != null ? handler.getInputText() : null;
        LiveData<String> formula = handler != null ? handler.getExpressionChanges() : null;
        // Moves the observer from any earlier LiveData to the current presenter's; with a null
        // presenter the slot is left unobserved.
        updateLiveDataRegistration(0, input);
        updateLiveDataRegistration(1, formula);
        // 0x5 means the input changed or the presenter changed. For example, if only the
        // expression changed, 0x2 & 0x5 = 0 and the edit field keeps its text. A null value also
        // leaves the text as it is.
        if ((dirtyFlags & 0x5L) != 0 && input != null && input.getValue() != null) {
            TextViewBindingAdapter.setText(etExpresult, input.getValue());
            // Puts the cursor after the last character, so typing continues at the end; for
            // example, sin(30 gets selection 6.
            etExpresult.setSelection(etExpresult.length());
        }
        if ((dirtyFlags & 0x6L) != 0 && formula != null) {
            // 0x6 means the expression changed or the presenter changed. A null expression value
            // is still passed to setText.
            TextViewBindingAdapter.setText(tvExpr, formula.getValue());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            for (final View key : keys) {
                // A null presenter removes every listener; otherwise each tap goes to the
                // presenter captured in this pass.
                key.setOnClickListener(handler == null ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry name is the id name from the layout, such as xwyd_degree, and
                        // it is the key used to look up that button's state.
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
