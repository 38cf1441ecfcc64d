/*
 * Binds the toolbar background color from a ThemeManager view model. One local field watches the
 * toolbar-color LiveData: a change to it sets bit 0x1, a new view model sets 0x2 and invalidateAll
 * sets 0x4. executeBindings takes and clears the bits and, when any is set, re-reads the color,
 * re-registers its LiveData and paints the toolbar.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.theme.ThemeManager;

import com.qishizhu.shouzhus.R;

public class SettingsBinding extends ToolbarViewBinding {
	    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	    static {
	        // The settings container at index 2 is found by its view id within the 3-slot bindings
	        // array.
	        sViewsWithIds.put(R.id.settings, 2);
	    }
	    // views
	    public final LinearLayout rootLayout;
	    public long dirtyFlags = -1;
	    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
	        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	    }
	    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	        // One local field, id 0, is used for the toolbar-color LiveData.
	        super(bindingComponent, root, 1
	            , (Toolbar) bindings[1]
	            , (FrameLayout) bindings[2]
	            );
	        this.rootLayout = (LinearLayout) bindings[0];
	        this.rootLayout.setTag(null);
	        this.toolbar.setTag(null);
	        setRootTag(root);
	        // Sets bit 0x4 so the first pass reads and applies the toolbar color.
	        invalidateAll();
	    }
	    @Override
	    public boolean setVariable(int variableId, @Nullable Object variable) {
	        boolean variableSet = true;
	        // Variable id 6 is the view model; any other id returns false.
	        if (6 == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so swapping the view model forces the color to be
            // re-read and its LiveData registration moved.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar-color LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnabledData(MutableLiveData<Integer> data, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, because 0x4 alone satisfies mask 0x7.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes during binding mark the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeManager viewModel = this.viewModel;
        // Example: flags 0x1 after a color change give 0x1, which is nonzero, so the color is
        // re-read and applied; flags 0 skip both blocks and leave the background as it is.
        long toolbarColorFlags = dirtyFlags & 0x7L;
        int toolbarColor = 0;

        if (toolbarColorFlags != 0) {
            Integer toolbarColorValue = null;
            LiveData toolbarColorData = (viewModel != null) ? viewModel.getToolbarColor() : null;
            // Ties local field 0 to the current view model's LiveData, or registers null when
            // there is no view model.
            updateLiveDataRegistration(0, toolbarColorData);
            if (toolbarColorData != null) {
                toolbarColorValue = (Integer) toolbarColorData.getValue();
            }
            // a missing value leaves the color at 0
            if (toolbarColorValue != null) {
                toolbarColor = toolbarColorValue;
            }
        }
        if (toolbarColorFlags != 0) {
            // The color int, transparent when 0, is wrapped in a drawable and set as the toolbar
            // background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
    }
}
