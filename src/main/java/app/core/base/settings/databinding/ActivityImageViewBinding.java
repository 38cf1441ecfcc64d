/*
 * Binds the full-screen photo layout to a ThemeManager so that the back button's icon follows the
 * theme's back_btn LiveData. Changes are kept as bits in mDirtyFlags. setTheme and invalidateAll
 * set bits and request a rebind. A new back_btn value sets its bit through onFieldChange.
 * executeBindings takes and clears the bits, then reads the icon again. The icon is applied only
 * once a theme has been passed through setTheme or setVariable.
 */
package app.core.base.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;

import com.alrelio.lyracss.basecomponent.R;
import com.alrelio.lyracss.basecomponent.view.PinchImageView;

/**
 * Binding for layout/activity_image_view_0: the photo full screen with a back button whose icon
 * follows the theme.
 */
public class ActivityImageViewBinding extends ViewDataBinding {

    /**
     * Views that have an id but no binding expression, each keyed to its slot in the bindings
     * array; only the image is found this way.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 2);
    }

    public final FrameLayout mboundView0;
    public final ImageButton ibBack;
    public final PinchImageView image;

    public ThemeManager mTheme;

    public long mDirtyFlags = -1;

    public ActivityImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has three slots: the root at 0, the back button at 1 and the image at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ActivityImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the back_btn LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ibBack = (ImageButton) bindings[1];
        this.ibBack.setTag(null);
        this.image = (PinchImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, and it passes the 0x7 mask in executeBindings even
            // when no theme has been set.
            mDirtyFlags = 0x4L;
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
        if (BR.theme == variableId) {
            setTheme((ThemeManager) variable);
            return true;
        }
        return false;
    }

    public void setTheme(ThemeManager theme) {
        this.mTheme = theme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    public ThemeManager getTheme() {
        return mTheme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager theme = mTheme;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> live0 = theme != null ? theme.getBack_btn() : null;
            // Registering slot 0 sends later back_btn values through onFieldChange; with a null
            // theme this registers null and stops watching the old LiveData.
            updateLiveDataRegistration(0, live0);
            Integer value0 = live0 != null ? live0.getValue() : null;
            // While the LiveData has no value, the button keeps the icon from its layout.
            if (value0 != null) {
                this.ibBack.setImageResource(value0);
            }
        }
    }
    /* flag mapping
      flag 0 (0x1L): theme.getBack_btn
      flag 1 (0x2L): theme
      flag 2 (0x4L): null
    flag mapping end*/
}
