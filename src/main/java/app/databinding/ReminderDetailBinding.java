/*
 * Binds a report detail screen to a PieViewModel. The model is passed to the included
 * middle-layout binding, and its begin and end date fields feed a month range into the
 * locate-center view through BindingAdapters.bindMonthRange. Invalidation, pending-bindings
 * checks, the lifecycle owner and each executeBindings pass are all forwarded to the included
 * binding. Dirty bits are 0x1 middle layout, 0x2 start date, 0x4 end date, 0x8 view model and 0x10
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.category.adapter.BindingAdapters;
import app.report.pie.PieViewModel;
import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;

import java.util.Date;

public class ReminderDetailBinding extends DetailMiddleBinding {
    public final LinearLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight mapped slots: slot 2 is filled by the grid_detail_middle layout included under the
        // root, slots 3 to 7 are views found by id, and 0 and 1 come from binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"grid_detail_middle"}, new int[]{2}, new int[]{R.layout.grid_detail_middle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.detail_recycler_view, 6);
        sViewsWithIds.put(R.id.grid_reminder, 7);
    }

    public long mDirtyFlags = -1L;

    public ReminderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public ReminderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Three observed local fields: 0 middle layout, 1 start date, 2 end date. Their ids must
        // match the switch in onFieldChange().
        super(bindingComponent, view, 3, (RecyclerView) objects[6], (TextView) objects[7], (ImageView) objects[5], (ReportBindingBase) objects[2], (LocateCenterHorizontalView) objects[1], (View) objects[4], (View) objects[3]);
        // Root is slot 0; only it and the locate-center view carry binding tags, which are cleared
        // once mapBindings has used them.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.locateCenterView.setTag((Object) null);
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
        // Work pending in the included binding counts as pending here, since this binding flushes
        // it in executeBindings.
        return this.middleLayout.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PieViewModel detailItem = this.mItem;
        // 0x1e means full invalidation, a new view model, or either date field changing. Example:
        // a start date change sets only 0x2, so both fields are re-registered and re-read and the
        // range is rebound, while 0x18 is missed and the middle layout keeps its model.
        long dateFlags = dirtyFlags & 0x1eL;
        Date endDate = null;
        Date startDate;

        if (dateFlags != 0L) {
            androidx.databinding.ObservableField<Date> monthViewModelStartDate;
            androidx.databinding.ObservableField<Date> monthViewModelEndDate;
            if (detailItem != null) {
                // read detailItem.startDate
                monthViewModelStartDate = detailItem.getBeginDate();
                // read detailItem.endDate
                monthViewModelEndDate = detailItem.getEndDate();
            } else {
                monthViewModelStartDate = null;
                monthViewModelEndDate = null;
            }

            // Registering on each pass keeps the date observers on the fields of the current
            // model; with no model both registrations are null.
            updateRegistration(1, monthViewModelStartDate);
            updateRegistration(2, monthViewModelEndDate);

            // read detailItem.startDate.getValue()
            startDate = monthViewModelStartDate != null ? monthViewModelStartDate.get() : null;
            if (monthViewModelEndDate != null) {
                // read detailItem.endDate.getValue()
                endDate = monthViewModelEndDate.get();
            }
        } else {
            startDate = null;
        }
        // Only a new model or full invalidation pushes the model into the included layout.
        if ((dirtyFlags & 0x18L) != 0) {
            this.middleLayout.setChartViewModel(detailItem);
        }
        if (dateFlags != 0L) {
            BindingAdapters.bindMonthRange(this.locateCenterView, startDate, endDate);
        }
        // Runs the included binding's own pending work synchronously within this pass.
        ViewDataBinding.executeBindingsOn(this.middleLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PieViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stored in the inherited mItem; bit 0x8 lies in both the date mask and the middle-layout
     * mask.
     */
    public void setViewModel(PieViewModel ViewModel) {
        this.mItem = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, since its views are bound only by its own
        // executeBindings.
        this.middleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations: 0 middle layout, 1 start date, 2 end date.
        switch (localFieldId) {
            case 0:
                return onChangeMiddleLayout((ReportBindingBase) object, fieldId);
            case 1:
                return onChangeStartDate((androidx.databinding.ObservableField<Date>) object, fieldId);

            case 2:
                return onChangeEndDate((androidx.databinding.ObservableField<Date>) object, fieldId);

        }
        return false;
    }

    public final boolean onChangeMiddleLayout(ReportBindingBase MiddleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStartDate(androidx.databinding.ObservableField<Date> StartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEndDate(androidx.databinding.ObservableField<Date> EndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData-driven expressions
        // observe under the same lifecycle as this one.
        this.middleLayout.setLifecycleOwner(lifecycleOwner);
    }

}
