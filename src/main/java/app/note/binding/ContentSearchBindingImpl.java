/*
 * Binds the search screen to a ThemeManager and a NewNoteRecordViewModel. Ten theme LiveData
 * colors and drawables are observed and copied onto the toolbar, buttons, empty-state text, hint
 * text and search bar containers, and the presenter's openRecordPage becomes the click handler.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Every mask it tests includes the full-rebind bit, so the invalidateAll call at the end of
 * construction makes the first pass write every view.
 */
package app.note.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import com.alrelio.lyracss.note.R;
import app.binding.BindingAdapters;
import app.theme.ThemeManager;
import app.calc.binding.BindingIds;
import app.base.ui.NewNoteRecordViewModel;

public class ContentSearchBindingImpl extends ContentSearchBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings only places views of
     * this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views looked up by id at slots 9 to 12 of the array mapBindings returns; the
     * three-argument constructor reads those slots for the search field, the two image buttons and
     * the list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bound views that the base class does not expose: mboundView2 takes the toolbar text color,
     * and mboundView3 and mboundView6 take the search bar color.
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;
    public final RelativeLayout mboundView6;
    /**
     * Stays null until executeBindings first sees a non-null presenter.
     */
    public OnClickListenerImpl mPresenterOpenRecordPageAndroidViewViewOnClickListener;

    // bits 0-9: observed LiveData, bit 10: view model, bit 11: presenter, bit 12: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Each slot number here must match the cast applied to that index in the three-argument
        // constructor, or the wrong view type would be cast and construction would fail.
        sViewsWithIds.put(R.id.ib_search, 9);
        sViewsWithIds.put(R.id.ib_clear, 10);
        sViewsWithIds.put(R.id.et_search, 11);
        sViewsWithIds.put(R.id.rv_notereminder, 12);
    }

    public ContentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests a 13-slot array: the nine bound views at 0 to 8 and the four id-looked-up views
        // at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ContentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, one per theme LiveData, matching the ids
        // 0 to 9 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (TextView) bindings[5]
            , (Toolbar) bindings[1]
            , (EditText) bindings[11]
            , (Button) bindings[8]
            , (RecordRippleButton) bindings[7]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[9]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings read to locate each bound view; the same is done for
        // every bound view below.
        this.emptyTextView.setTag(null);
        this.toolbar.setTag(null);
        this.searchButton.setTag(null);
        this.addButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[4];
        this.mboundView6.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding
        // finds it from the root later.
        setRootTag(root);
        // Comes last because it schedules the first executeBindings, which reads the view fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 12 alone is enough because every mask in
                // executeBindings contains 0x1000, so the next pass refreshes all views and the
                // click listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one LiveData bit, means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else if (BindingIds.presenter == variableId) {
            setPresenter((NewNoteRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ThemeManager ViewModel) {
        // Only bit 10 is set here. Every per-property theme mask includes 0x400, so the next pass
        // re-reads all ten LiveData from the new object and re-registers each slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setPresenter(NewNoteRecordViewModel Presenter) {
        // Bit 11 makes the next pass re-attach the click listener. Theme values are not
        // recomputed, because 0x17ff and each per-property mask leave out 0x800.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a LiveData registered under localFieldId changes. Slot n
        // maps to flag bit 1 << n, for example slot 4 maps to 0x10, and a true return makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarBackgroundColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHintTextColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchBarColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAddButtonBackground((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAddButtonDrawable((androidx.lifecycle.LiveData<Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyTextDrawable((androidx.lifecycle.LiveData<Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyTextColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelToolbarTextColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelSearchButtonBackground((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelButtonTextColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        // Unknown slot ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Marks slot 0 dirty only for field id BindingIds.all. Any other field id returns false and
     * leaves the flags unchanged. The nine handlers below follow the same pattern with bits 0x2
     * through 0x200.
     */
    public final boolean onChangeViewModelToolbarBackgroundColor(androidx.lifecycle.LiveData<Integer> toolbarBackgroundColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHintTextColor(androidx.lifecycle.LiveData<Integer> hintTextColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchBarColor(androidx.lifecycle.LiveData<Integer> searchBarColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: once 0x8 is set, the next pass recomputes and applies only the add button
     * background, since among the per-property masks only 0x1408 contains 0x8.
     */
    public final boolean onChangeViewModelAddButtonBackground(androidx.lifecycle.LiveData<Integer> addButtonBackground, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddButtonDrawable(androidx.lifecycle.LiveData<Drawable> addButtonDrawable, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyTextDrawable(androidx.lifecycle.LiveData<Drawable> emptyTextDrawable, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyTextColor(androidx.lifecycle.LiveData<Integer> emptyTextColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToolbarTextColor(androidx.lifecycle.LiveData<Integer> toolbarTextColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchButtonBackground(androidx.lifecycle.LiveData<Integer> searchButtonBackground, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is matched only by mask 0x1600, which recolors the text of both the search and add
     * buttons from this one LiveData.
     */
    public final boolean onChangeViewModelButtonTextColor(androidx.lifecycle.LiveData<Integer> buttonTextColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses one view model and one presenter even
        // if a setter runs meanwhile.
        ThemeManager viewModel = mViewModel;
        NewNoteRecordViewModel presenter = mPresenter;
        // Every LiveData, boxed value and primitive starts at null or 0. When a property's compute
        // block is skipped, its view is not written either, because the apply blocks below test
        // the same masks.
        LiveData viewModelToolbarBackgroundColor = null;
        Integer viewModelToolbarBackgroundColorValue = null;
        int toolbarBackgroundColor = 0;
        LiveData viewModelHintTextColor = null;
        Integer viewModelHintTextColorValue = null;
        int hintTextColor = 0;
        LiveData viewModelSearchBarColor = null;
        Integer viewModelSearchBarColorValue = null;
        int searchBarColor = 0;
        LiveData viewModelAddButtonBackground = null;
        int addButtonBackground = 0;
        LiveData viewModelAddButtonDrawable = null;
        Drawable addButtonDrawable = null;
        LiveData viewModelEmptyTextDrawable = null;
        Drawable emptyTextDrawable = null;
        LiveData viewModelEmptyTextColor = null;
        Integer viewModelEmptyTextColorValue = null;
        int emptyTextColor = 0;
        LiveData viewModelToolbarTextColor = null;
        Integer viewModelToolbarTextColorValue = null;
        int toolbarTextColor = 0;
        LiveData viewModelSearchButtonBackground = null;
        int searchButtonBackground = 0;
        LiveData viewModelButtonTextColor = null;
        Integer viewModelButtonTextColorValue = null;
        int buttonTextColor = 0;
        OnClickListenerImpl presenterOpenRecordPageAndroidViewViewOnClickListener = null;

        // 0x17ff covers bits 0 to 10 and 12: any theme LiveData, the view model or a full rebind.
        // Flags of just 0x800 (presenter only) skip this whole block.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // 0x1401 means slot 0, a new view model or a full rebind.
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarBackgroundColor = viewModel.getToolbarBackgroundColor();
                    }
                    // Registration runs even when the LiveData is null, which stops observing
                    // whatever was in slot 0 before, for example after the view model is cleared.
                    updateLiveDataRegistration(0, viewModelToolbarBackgroundColor);


                    if (viewModelToolbarBackgroundColor != null) {
                        viewModelToolbarBackgroundColorValue = (Integer) viewModelToolbarBackgroundColor.getValue();
                    }
                    // A null view model, LiveData or value leaves the color at 0, which later
                    // becomes a transparent toolbar background.
                    if (viewModelToolbarBackgroundColorValue != null) {
                        toolbarBackgroundColor = viewModelToolbarBackgroundColorValue;
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                    if (viewModel != null) {
                        viewModelHintTextColor = viewModel.getHintTextColor();
                    }
                    updateLiveDataRegistration(1, viewModelHintTextColor);


                    if (viewModelHintTextColor != null) {
                        viewModelHintTextColorValue = (Integer) viewModelHintTextColor.getValue();
                    }
                    if (viewModelHintTextColorValue != null) {
                        hintTextColor = viewModelHintTextColorValue;
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                    if (viewModel != null) {
                        viewModelSearchBarColor = viewModel.getSearchBarColor();
                    }
                    updateLiveDataRegistration(2, viewModelSearchBarColor);


                    if (viewModelSearchBarColor != null) {
                        viewModelSearchBarColorValue = (Integer) viewModelSearchBarColor.getValue();
                    }
                    // The unboxed value is what both search bar containers are given below.
                    searchBarColor = ViewDataBinding.safeUnbox(viewModelSearchBarColorValue);
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                    if (viewModel != null) {
                        viewModelAddButtonBackground = viewModel.getAddButtonBackground();
                    }
                    updateLiveDataRegistration(3, viewModelAddButtonBackground);


                    // safeUnbox maps a missing value to 0, the same result as the explicit null
                    // checks used for the other colors.
                    addButtonBackground = ViewDataBinding.safeUnbox(viewModelAddButtonBackground != null ? (Integer) viewModelAddButtonBackground.getValue() : null);
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                    if (viewModel != null) {
                        viewModelAddButtonDrawable = viewModel.getAddButtonDrawable();
                    }
                    updateLiveDataRegistration(4, viewModelAddButtonDrawable);


                    // With no view model or no value, the drawable stays null and is passed to
                    // setDrawableStart as null.
                    if (viewModelAddButtonDrawable != null) {
                        addButtonDrawable = (Drawable) viewModelAddButtonDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                    if (viewModel != null) {
                        viewModelEmptyTextDrawable = viewModel.getEmptyTextDrawable();
                    }
                    updateLiveDataRegistration(5, viewModelEmptyTextDrawable);


                    if (viewModelEmptyTextDrawable != null) {
                        emptyTextDrawable = (Drawable) viewModelEmptyTextDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                    if (viewModel != null) {
                        viewModelEmptyTextColor = viewModel.getEmptyTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelEmptyTextColor);


                    if (viewModelEmptyTextColor != null) {
                        viewModelEmptyTextColorValue = (Integer) viewModelEmptyTextColor.getValue();
                    }
                    if (viewModelEmptyTextColorValue != null) {
                        emptyTextColor = viewModelEmptyTextColorValue;
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarTextColor = viewModel.getToolbarTextColor();
                    }
                    updateLiveDataRegistration(7, viewModelToolbarTextColor);


                    if (viewModelToolbarTextColor != null) {
                        viewModelToolbarTextColorValue = (Integer) viewModelToolbarTextColor.getValue();
                    }
                    if (viewModelToolbarTextColorValue != null) {
                        toolbarTextColor = viewModelToolbarTextColorValue;
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                    if (viewModel != null) {
                        viewModelSearchButtonBackground = viewModel.getSearchButtonBackground();
                    }
                    updateLiveDataRegistration(8, viewModelSearchButtonBackground);


                    searchButtonBackground = ViewDataBinding.safeUnbox(viewModelSearchButtonBackground != null ? (Integer) viewModelSearchButtonBackground.getValue() : null);
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                    if (viewModel != null) {
                        viewModelButtonTextColor = viewModel.getButtonTextColor();
                    }
                    updateLiveDataRegistration(9, viewModelButtonTextColor);


                    if (viewModelButtonTextColor != null) {
                        viewModelButtonTextColorValue = (Integer) viewModelButtonTextColor.getValue();
                    }
                    if (viewModelButtonTextColorValue != null) {
                        buttonTextColor = viewModelButtonTextColorValue;
                    }
            }
        }
        // 0x1800 means a new presenter or a full rebind. With a null presenter the local stays
        // null, so the setOnClickListener calls below remove the click handlers.
        if ((dirtyFlags & 0x1800L) != 0) {
                if (presenter != null) {
                    // the listener instance is reused across rebinds
                    if (mPresenterOpenRecordPageAndroidViewViewOnClickListener == null) {
                        mPresenterOpenRecordPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The presenter was checked above, so setPresenter returns the cached listener
                    // here, now pointing at this presenter.
                    presenterOpenRecordPageAndroidViewViewOnClickListener = mPresenterOpenRecordPageAndroidViewViewOnClickListener.setPresenter(presenter);
                }
        }
        // Apply phase: each view is written only when its value was just recomputed, since each
        // write uses the same mask as its compute block.
        if ((dirtyFlags & 0x1440L) != 0) {

            this.emptyTextView.setTextColor(emptyTextColor);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.emptyTextView, emptyTextDrawable);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // One listener instance serves both the empty-state text and the search button.
            this.emptyTextView.setOnClickListener(presenterOpenRecordPageAndroidViewViewOnClickListener);
            this.searchButton.setOnClickListener(presenterOpenRecordPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The color int is wrapped in a ColorDrawable before it is set as the background; a
            // color of 0 gives a transparent toolbar.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // The toolbar title and mboundView2 share slot 7, so one LiveData change recolors
            // both.
            this.toolbar.setTitleTextColor(toolbarTextColor);
            this.mboundView2.setTextColor(toolbarTextColor);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            this.searchButton.setTextColor(buttonTextColor);
            this.addButton.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // The search button background comes from slot 8 and is applied through
            // BindingAdapters.applyBackground rather than a ColorDrawable.
            BindingAdapters.applyBackground(this.searchButton, searchButtonBackground);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.addButton, addButtonDrawable);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            BindingAdapters.applyBackground(this.addButton, addButtonBackground);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // Applied twice: the LinearLayout and the RelativeLayout both get the unboxed value,
            // 0 when null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(searchBarColor));
            BindingAdapters.applyBackground(this.mboundView6, searchBarColor);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // The hint text color comes from slot 1 and is set to 0 when there is no view model or
            // value.
            this.hintText.setTextColor(hintTextColor);
        }
    }
    /**
     * Click adapter that forwards each click, with the clicked view, to the presenter's
     * openRecordPage.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public NewNoteRecordViewModel value;
        public OnClickListenerImpl setPresenter(NewNoteRecordViewModel value) {
            this.value = value;
            // Returns null for a null presenter, so the result can go straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being set: executeBindings only calls setPresenter with a non-null
            // presenter before attaching this listener.
            this.value.openRecordPage(view); 
        }
    }
}
