/*
 * Connects a remuneration-entry layout to its model and presenter through a bit mask of dirty
 * flags. Each setter records which input changed and requests a rebind. executeBindings later
 * takes and clears the mask under the lock and refreshes only the parts whose bits are set. Text
 * flows both ways: the model's value is pushed into the amount input when the model is dirty, and
 * edits flow back through amountListener. Clicks on the view with id next_button reach the
 * presenter's onNextClick.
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
import app.incometax.ui.PersonServiceRemunerationPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonServiceRemunerationModel;

/**
 * fragment_service_remuneration: the amount input is two-way bound to the model; the calculate
 * button (titleText) calls the presenter's onNextClick.
 */
public class FragmentServiceRemunerationBinding extends RemunerationEditBinding implements View.OnClickListener {
    /**
     * Maps layout ids to slots in the array that mapBindings fills: service_remuneration goes to
     * slot 1, which becomes the EditText, and next_button goes to slot 2, which becomes the
     * clickable TextView. Slot 0 holds the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.service_remuneration, 1);
        sViewsWithIds.put(R.id.next_button, 2);
    }

    /**
     * Bit 0x1 is the model or one of its fields, 0x2 the presenter, 0x4 the theme and 0x8 a full
     * rebind. The all-ones start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public Fragment fragment;

    /**
     * The text watcher calls this after each edit and writes the input's current text into the
     * model. With no model set, the edit stays only in the view.
     */
    public final InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (remunerationModel != null) {
                remunerationModel.setServiceRemuneration(TextViewBindingAdapter.getTextString(amountInput));
            }
        }
    };

    public FragmentServiceRemunerationBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of views mapped: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentServiceRemunerationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, by the model registered in slot 0.
        super(bindingComponent, root, 1, (TextView) bindings[2], (EditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first executeBindings must see bit 0x8, because only that bit attaches the text
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask rather than ORing into it; 0x8 is inside the 0x9 mask too, so
            // the amount is also re-read.
            mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; any other id returns false, so the caller knows the
        // variable was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRemunerationInfo(PersonServiceRemunerationPresenter remunerationInfo) {
        this.remunerationInfo = remunerationInfo;
        synchronized (this) {
            // onClick reads this field on every click, so a new presenter takes effect at once.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setRemunerationModel(PersonServiceRemunerationModel remunerationModel) {
        // Registers the model in local slot 0 so its change notifications reach onFieldChange with
        // id 0, replacing any earlier registration.
        updateRegistration(0, remunerationModel);
        this.remunerationModel = remunerationModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(Fragment fragment) {
        // No dirty bit or rebind, because nothing bound reads the fragment.
        this.fragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the model, whatever its fieldId, sets bit 0 so the next pass
        // re-reads the amount.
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
            // Because the mask is copied and cleared under the lock, a setter running during the
            // bind sets fresh bits and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 = 0x1 | 0x8, so this runs when the model changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0 && remunerationModel != null) {
            String amount = remunerationModel.getServiceRemuneration();
            // Skipping equal text keeps the write from firing the watcher, which would send the
            // same value back into the model. A null amount leaves the input unchanged.
            if (amount != null && !amount.equals(amountInput.getText().toString())) {
                TextViewBindingAdapter.setText(amountInput, amount);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on a full rebind, that is, after construction or a
            // later invalidateAll.
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, amountListener);
            titleText.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A click before any presenter is set does nothing.
        if (remunerationInfo != null) {
            remunerationInfo.onNextClick(v);
        }
    }
}
