/*
 * Binds the annual bonus form: model values flow into the two EditTexts, typed text flows back
 * through inverse listeners, and the button forwards clicks to the presenter. Setters set a dirty
 * bit and request a rebind. executeBindings snapshots and clears the bits under the lock and
 * copies model texts into the fields only when they differ. On an invalidate-all pass it also
 * installs the text watchers and the click listener. Model property changes reach onFieldChange
 * through observable slot 0.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

import app.BR;
import app.incometax.ui.PersonAnnualBonusPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusTaxModel;

/**
 * fragment_annual_bonus: both inputs are two-way bound to the model; the button calls the
 * presenter's onNextClick.
 */
public class FragmentAnnualBonusBinding extends AnnualBonusBinding implements View.OnClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pre_tax_wages, 1);
        sViewsWithIds.put(R.id.annual_bonus, 2);
        sViewsWithIds.put(R.id.next_button, 3);
    }

    /**
     * Bit 0 is the model, 1 the presenter, 2 the view model, 3 the fragment and 4 invalidate all;
     * executeBindings reads only bits 0 and 4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Called by the text watcher after an edit; with no model set, the typed text is not stored.
     */
    public final InverseBindingListener preWagesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mModel != null) {
                mModel.setPreWages(TextViewBindingAdapter.getTextString(preTaxWages));
            }
        }
    };
    public final InverseBindingListener annualBonusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mModel != null) {
                mModel.setAnnualBonus(TextViewBindingAdapter.getTextString(annualBonus));
            }
        }
    };

    public FragmentAnnualBonusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAnnualBonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[1], (EditText) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((PersonAnnualBonusTaxModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((PersonAnnualBonusPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(PersonAnnualBonusTaxModel model) {
        // Moves observable slot 0 to the new model before storing it, so the model's property
        // changes mark bit 0 through onFieldChange.
        updateRegistration(0, model);
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public void setPresenter(PersonAnnualBonusPresenter presenter) {
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setFragment(Fragment fragment) {
        mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike a check on fieldId, any property change on slot 0 marks bit 0, so both texts are
        // re-read.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 means the model changed or invalidate all; with no model nothing is written, and
        // the fields keep their text.
        if ((dirtyFlags & 0x11L) != 0 && mModel != null) {
            setIfChanged(preTaxWages, mModel.getPreWages());
            setIfChanged(annualBonus, mModel.getAnnualBonus());
        }
        // Only invalidate all, which the constructor triggers, installs the listeners, so a model
        // change does not add them again. onClick reads mPresenter at click time, so a later
        // setPresenter needs no rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(preTaxWages, null, null, null, preWagesListener);
            TextViewBindingAdapter.setTextWatcher(annualBonus, null, null, null, annualBonusListener);
            nextButton.setOnClickListener(this);
        }
    }

    /**
     * Skips null and equal text, because writing the same string back would reset the cursor while
     * the user types. An edit that the inverse listener stores in the model comes back here
     * unchanged, which ends the round trip.
     */
    private static void setIfChanged(TextView view, String text) {
        if (text != null && !text.equals(view.getText().toString())) {
            TextViewBindingAdapter.setText(view, text);
        }
    }

    @Override
    public void onClick(View v) {
        // With no presenter the click is ignored.
        if (mPresenter != null) {
            mPresenter.onNextClick(v);
        }
    }
}
