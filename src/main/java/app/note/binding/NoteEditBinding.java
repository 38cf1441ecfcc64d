/*
 * Binds a note edit row: the session's name goes into the edit field, one ThemeManager colour
 * becomes the delete control's background, and another becomes the edit text colour. The setters
 * and the two LiveData slots set bits in mDirtyFlags and request a rebind. executeBindings() reads
 * and clears those bits and updates only the views whose inputs changed.
 */
package app.note.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.note.R;
import app.theme.ThemeManager;
import app.data.Session;
import app.BR;

public class NoteEditBinding extends EditBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sparseIds;
    public final View deleteButton;
    // one bit per observed value whose binding is still pending
    public long mDirtyFlags;

    public NoteEditBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 4 mapped views: indices 0 to 2 come from binding tags and index 3 from R.id.delete in
        // sparseIds.
        this(component, view, mapBindings(component, view, 4, includes, sparseIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Handles viewModel and textModel; any other id returns false.
        if (BR.viewModel == i) {
            setViewModel((ThemeManager) obj);
        } else if (BR.textModel != i) {
            return false;
        } else {
            setTextModel((Session) obj);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the delete control colour and slot 1 the edit text colour.
        switch (i) {
            case 0:
                return onChangeColorData((androidx.lifecycle.LiveData) obj, i2);
            case 1:
                return onChangeTextLengthData((androidx.lifecycle.LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        LiveData colorData;
        Integer color;
        int safeUnbox;
        int safeUnbox2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThemeManager themeManager = this.mViewModel;
        Session session = this.mTextModel;
        int i = 0;
        // Bits: 1 and 2 are slots 0 and 1, 4 is the view model, 8 the text model and 16 a full
        // rebind. The name is read only when 8 or 16 is set and a session exists; otherwise it
        // stays null. Example: setTextModel() alone gives j = 8, so 24 & 8 reads the name while 23
        // & 8 is 0 and both colours are skipped.
        boolean z = (24 & j) == 0 || session == null;
        String name = z ? null : session.getName();
        if ((23 & j) != 0) {
            if ((j & 21) != 0) {
                colorData = themeManager != null ? themeManager.getColor() : null;
                updateLiveDataRegistration(0, colorData);
                color = colorData != null ? (Integer) colorData.getValue() : null;
                safeUnbox = color != null ? color : 0;
            } else {
                safeUnbox = 0;
            }
            if ((j & 22) != 0) {
                colorData = themeManager != null ? themeManager.getEditTextColor() : null;
                updateLiveDataRegistration(1, colorData);
                color = colorData != null ? (Integer) colorData.getValue() : null;
                safeUnbox2 = color != null ? color : 0;
            } else {
                safeUnbox2 = 0;
            }
            // i carries the delete colour out of this block; when the block is skipped, mask 21 is
            // also 0, so the default 0 is never applied.
            i = safeUnbox;
        } else {
            safeUnbox2 = 0;
        }
        if ((j & 22) != 0) {
            this.editText.setTextColor(safeUnbox2);
        }
        if ((j & 24) != 0) {
            // With no session, a full rebind or text model change passes null, which leaves the
            // field with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, name);
        }
        if ((j & 21) != 0) {
            // The colour int is wrapped in a drawable for the delete view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deleteButton, androidx.databinding.adapters.Converters.convertColorToDrawable(i));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask, so all three bound views are refreshed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public NoteEditBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // 2 observable slots, for ids 0 and 1; the image button comes from the id-mapped index 3,
        // and the edit field and container come from indices 1 and 0.
        super(component, view, 2, (ImageButton) objArr[3], (EditText) objArr[1], (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1;
        this.editText.setTag(null);
        this.container.setTag(null);
        // deleteButton is the tagged view at index 2, separate from the image button handed to the
        // superclass.
        this.deleteButton = (View) objArr[2];
        this.deleteButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final boolean onChangeTextLengthData(androidx.lifecycle.LiveData<Integer> pVar, int i) {
        // Slot 1 is the edit text colour; bit 2 repaints only the edit field's text.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public void setViewModel(ThemeManager themeManager) {
        this.mViewModel = themeManager;
        synchronized (this) {
            // Bit 4 is in masks 21 and 22, so both colours are re-read and re-registered against
            // the new manager, while the name is left alone.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setTextModel(Session session) {
        this.mTextModel = session;
        synchronized (this) {
            // Bit 8 matches only mask 24, so just the edit field text is refreshed.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.textModel);
        super.requestRebind();
    }

    public final boolean onChangeColorData(androidx.lifecycle.LiveData<Integer> pVar, int i) {
        // Slot 0 is the delete colour; bit 1 repaints only the delete view background.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        // The delete control has no binding tag, so it is found by id and stored at index 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.delete, 3);
    }
}
