/*
 * Binds a toolbar list screen. Colors from a ThemeManager fill the backgrounds of the root,
 * toolbar and recycler view and set the title's text color, and the title text comes from the list
 * view model. Setters and change callbacks OR bits into mDirtyFlags; executeBindings takes and
 * clears them and updates only the views whose masks match. The bits are 0x1 background LiveData,
 * 0x2 title field, 0x4 title source LiveData, 0x8 text color LiveData, 0x10 theme manager, 0x20
 * list view model and 0x40 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.report.pie.ListViewModel;
import app.theme.ThemeManager;
import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ToolbarRefreshBindingImpl extends ToolbarRefreshBinding {

    public final LinearLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The refresh layout and footer are found by id into slots 4 and 5; root, toolbar, title
        // and recycler view (slots 0 to 3) are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.footer, 5);
    }

    public long mDirtyFlags = -1L;
    /**
     * The title view is bound here but not exposed by the base type.
     */
    public final TextView titleView;

    public ToolbarRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ToolbarRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Four observed local fields: 0 background color, 1 title field, 2 title source, 3 text
        // color.
        super(bindingComponent, view, 4, (MyClassicsFooter) objects[5], (Toolbar) objects[1], (SmartRefreshLayout) objects[4], (RecyclerView) objects[3]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.titleView = (TextView) objects[2];
        this.titleView.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThemeManager mainViewModel = this.mainViewModel;
        ListViewModel listViewModel = this.listViewModel;
        // textColor starts at 0, so a missing theme manager, LiveData or value leaves it there;
        // backgroundColor gets the same default through its else branches.
        int textColor = 0;
        String titleText = null;
        int backgroundColor;

        // 0x59 joins the background mask 0x51 and the text color mask 0x58; both hold 0x10 and
        // 0x40, so a new theme manager or full invalidation re-reads both colors.
        if ((dirtyFlags & 0x59L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData backgroundColorData;
                if (mainViewModel != null) {
                    backgroundColorData = mainViewModel.getBackgroundColor();
                } else {
                    backgroundColorData = null;
                }
                // Observes the background LiveData as local field 0; a new value sets 0x1 and
                // re-reads only the background.
                updateLiveDataRegistration(0, backgroundColorData);

                Integer backgroundColorValue;
                if (backgroundColorData != null) {
                    backgroundColorValue = (Integer) backgroundColorData.getValue();
                } else {
                    backgroundColorValue = null;
                }
                if (backgroundColorValue != null) {
                    backgroundColor = backgroundColorValue;
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData textColorData;
                if (mainViewModel != null) {
                    textColorData = mainViewModel.getTextColor();
                } else {
                    textColorData = null;
                }
                // Text color is observed as local field 3; a new value sets 0x8 and re-reads only
                // the title color.
                updateLiveDataRegistration(3, textColorData);

                Integer textColorValue;
                if (textColorData != null) {
                    textColorValue = (Integer) textColorData.getValue();
                } else {
                    textColorValue = null;
                }
                if (textColorValue != null) {
                    textColor = textColorValue;
                }
            }
        } else {
            backgroundColor = 0;
        }
        // 0x66 means full invalidation, a new list view model, the source LiveData emitting, or
        // the inner title field changing.
        long titleFlags = dirtyFlags & 0x66L;
        if (titleFlags != 0) {
            LiveData titleData;
            if (listViewModel != null) {
                // The title has two levels: getSearchResults yields a LiveData whose value is an
                // ObservableField holding the text. Example: the LiveData emitting a new field
                // sets 0x4 and the observer moves to that field, while a text change inside the
                // current field sets 0x2 and only the text is re-read.
                titleData = listViewModel.getSearchResults();
            } else {
                titleData = null;
            }
            updateLiveDataRegistration(2, titleData);

            androidx.databinding.ObservableField listViewModelTitleText;
            if (titleData != null) {
                listViewModelTitleText = (androidx.databinding.ObservableField) titleData.getValue();
            } else {
                listViewModelTitleText = null;
            }
            // Registered on every title pass so the observer follows whatever field the LiveData
            // now holds; null when there is none.
            updateRegistration(1, listViewModelTitleText);

            if (listViewModelTitleText != null) {
                titleText = (String) listViewModelTitleText.get();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // One color goes to three views; convertColorToDrawable wraps it in a ColorDrawable,
            // so the default 0 gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerView, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.titleView.setTextColor(textColor);
        }
        // When the title mask hits, a null title is still written and replaces any earlier text.
        if (titleFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The list view model is set through the BR.viewModel id; any other id returns false.
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((ThemeManager) variable);
        } else if (BR.viewModel == variableId) {
            setListViewModel((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(ThemeManager ViewModel) {
        this.mainViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(ListViewModel ViewModel) {
        this.listViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x40 is in every mask in executeBindings, so it alone
            // causes a full rebind.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings; true means a bit was marked and a rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeTintPoolTintColorPurple200((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeTitleText((androidx.databinding.ObservableField<String>) object, fieldId);

            case 2:
                return onChangeTitleSource((androidx.lifecycle.LiveData<androidx.databinding.ObservableField<String>>) object, fieldId);

            case 3:
                return onChangeTextColorSource((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x8, which selects the 0x58 mask for the title text color.
     */
    public final boolean onChangeTextColorSource(androidx.lifecycle.LiveData<Integer> ColorTextBlue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1, which selects the 0x51 mask for the three backgrounds.
     */
    public final boolean onChangeTintPoolTintColorPurple200(androidx.lifecycle.LiveData<Integer> ColorTintPurple200, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, re-reading the text of the current title field.
     */
    public final boolean onChangeTitleText(androidx.databinding.ObservableField<String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, re-reading the source's current field and moving the field-1 observer onto it.
     */
    public final boolean onChangeTitleSource(androidx.lifecycle.LiveData<androidx.databinding.ObservableField<String>> TitleSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
