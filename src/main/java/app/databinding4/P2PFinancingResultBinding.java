/*
 * Shows a P2P financing result. The text fields come from a P2PFinancingResultModel; the colors of
 * the root, header, divider, list title row and labels come from ThemeManager LiveData; and the
 * close controls call the presenter. Setters and observer callbacks only OR bits into dirtyFlags
 * and request a rebind, and executeBindings() snapshots the flags, reads only stale inputs and
 * writes only views whose masks overlap. The model and presenter are registered in slots 0 and 7
 * when set, while six theme LiveData values take slots 1 to 6 during binding. Every mask includes
 * bit 16, so a full rebind touches every view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.theme.ThemeManager;
import app.databinding3.StatConstants;
import loan.p2p.P2PFinancingResultPresenter;
import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingResultModel;

/**
 * Binds the P2P financing result layout. Each bit of dirtyFlags marks one input as stale, and executeBindings()
 * refreshes only the views whose mask shares a bit with the pending flags.
 */
public class P2PFinancingResultBinding extends FinancingBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * This class holds the root (index 0) and indices 6 to 23 directly. The close controls, header
     * views, list and scroll view are held by the base class.
     */
    public final View divider;
    public final LinearLayout rootLayout;
    public final LinearLayout listTitleLayout;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView rateLabel;
    public final TextView repayWayView;
    public final TextView amountLabel;
    public final TextView interestView;
    public final TextView timeLabel;
    public final TextView principalView;
    public final TextView listTitleOne;
    public final TextView listTitleTwo;
    public final TextView listTitleThree;
    public final TextView listTitleFour;
    public final TextView subtitleOne;
    public final TextView amountView;
    public final TextView timeView;
    public final TextView timeValueView;
    // bit 0: model, bits 1-6: theme colors, bit 7: presenter, bit 8: view model,
    // bits 9-15: model properties, bit 16: full rebind
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The scroll view and result list, indices 24 and 25, are found by id rather than by
        // binding tags and are passed to the base class. Nothing on them is bound here.
        sViewsWithIds.put(R.id.scroll_view, 24);
        sViewsWithIds.put(R.id.result_list, 25);
    }

    /**
     * Created lazily on the first bind with a non-null presenter and reused afterwards, so later
     * rebinds do not allocate a new listener.
     */
    public ClickHandler clickHandler;

    public P2PFinancingResultBinding(DataBindingComponent bindingComponent, View root) {
        // 26 views are mapped, indices 0 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public P2PFinancingResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots: 0 for the model, 1 to 6 for the theme LiveData, and 7
        // for the presenter.
        super(bindingComponent, root, 8
                , (FrameLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[25]
                , (TextView) bindings[5]
                , (NestedScrollView) bindings[24]
                , (RelativeLayout) bindings[1]
        );
        // Clears the tag each bound view carried for mapBindings, now that the binding holds
        // direct references.
        this.closeLayout.setTag(null);
        this.closeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[11];
        this.valueView.setTag(null);
        this.rateLabel = (TextView) bindings[12];
        this.rateLabel.setTag(null);
        this.repayWayView = (TextView) bindings[13];
        this.repayWayView.setTag(null);
        this.divider = (View) bindings[14];
        this.divider.setTag(null);
        this.amountLabel = (TextView) bindings[15];
        this.amountLabel.setTag(null);
        this.interestView = (TextView) bindings[16];
        this.interestView.setTag(null);
        this.timeLabel = (TextView) bindings[17];
        this.timeLabel.setTag(null);
        this.principalView = (TextView) bindings[18];
        this.principalView.setTag(null);
        this.listTitleLayout = (LinearLayout) bindings[19];
        this.listTitleLayout.setTag(null);
        this.listTitleOne = (TextView) bindings[20];
        this.listTitleOne.setTag(null);
        this.listTitleTwo = (TextView) bindings[21];
        this.listTitleTwo.setTag(null);
        this.listTitleThree = (TextView) bindings[22];
        this.listTitleThree.setTag(null);
        this.listTitleFour = (TextView) bindings[23];
        this.listTitleFour.setTag(null);
        this.subtitleOne = (TextView) bindings[6];
        this.subtitleOne.setTag(null);
        this.amountView = (TextView) bindings[7];
        this.amountView.setTag(null);
        this.timeView = (TextView) bindings[8];
        this.timeView.setTag(null);
        this.timeValueView = (TextView) bindings[9];
        this.timeValueView.setTag(null);
        this.headerTitle.setTag(null);
        this.headerSubtitle.setTag(null);
        this.headerLayout.setTag(null);
        // Tags the root with this binding, then invalidateAll() requests a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and zeroing under the lock lets a change that arrives mid-bind set new
            // bits for the next pass instead of being erased.
            this.dirtyFlags = 0;
        }
        // Each input is read into a local once, so every view in this pass is driven from the same
        // model, theme manager and presenter.
        P2PFinancingResultModel model = this.model;
        ThemeManager themeManager = viewModel;
        P2PFinancingResultPresenter presenter = this.presenter;
        ClickHandler presenterOnClick = null;
        // A text local left null because its mask did not match is never written. Each setText
        // below is gated by the same mask as its read.
        String modelTime = null;
        int listTitleShow = 0;
        String modelAmount = null;
        String modelInterest = null;
        String modelRepayWay = null;
        String modelInterestAndPrinciple = null;
        String modelRate = null;
        // 130561 is bit 0, bits 9 to 15 and bit 16. Any model change enters here, while theme-only
        // or presenter-only changes skip every model getter.
        if ((dirtyFlags & 130561L) != 0) {
            // read model.listTitleShow
            if ((dirtyFlags & 98305L) != 0) {
                // A null model leaves listTitleShow at 0, which is View.VISIBLE, so the list title
                // row stays shown.
                if (model != null) {
                    // read model.listTitleShow
                    listTitleShow = model.getListTitleShow();
                }
            }
            // read model.time
            if ((dirtyFlags & 66561L) != 0) {
                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                }
            }
            // read model.interest
            if ((dirtyFlags & 73729L) != 0) {
                if (model != null) {
                    // read model.interest
                    modelInterest = model.getInterest();
                }
            }
            // read model.interestAndPrinciple
            if ((dirtyFlags & 81921L) != 0) {
                if (model != null) {
                    // read model.interestAndPrinciple
                    modelInterestAndPrinciple = model.getInterestAndPrinciple();
                }
            }
            // read model.rate
            if ((dirtyFlags & 67585L) != 0) {
                // For example, a rate change ORs 2048. Since 2048 & 67585 is nonzero, only this
                // getter runs, and further down only valueView gets new text.
                if (model != null) {
                    // read model.rate
                    modelRate = model.getRate();
                }
            }
            // read model.repayWay
            if ((dirtyFlags & 69633L) != 0) {
                if (model != null) {
                    // read model.repayWay
                    modelRepayWay = model.getRepayWay();
                }
            }
            // read model.amount
            if ((dirtyFlags & 66049L) != 0) {
                if (model != null) {
                    // read model.amount
                    modelAmount = model.getAmount();
                }
            }
        }

        // Color locals default to 0. The nullable reads keep 0 when the LiveData holds null, and
        // safeUnbox also gives 0 for null.
        int listTitleTextColor = 0;
        int listTitleBackground = 0;
        int rootBackground = 0;
        int interestTextColor = 0;
        int dividerColor = 0;
        int titleColor = 0;

        // 65918 is bits 1 to 6, bit 8 and bit 16. Each inner mask is one slot bit plus 256 and
        // 65536, so a new theme manager re-reads all six. An emission on slot 4 ORs 16, which
        // matches only 65808, so only the highlight color is re-read.
        if ((dirtyFlags & 65918L) != 0) {
            if ((dirtyFlags & 65794L) != 0) {
                // updateLiveDataRegistration(slot, data) must run before the value is read. It re-registers the observer on
                // the current LiveData, so a later emission from it sets the matching dirty bit.
                // It also runs when the LiveData is null, which drops the old subscription.
                LiveData listTitleTextColorData = themeManager != null ? themeManager.getListTitleTextColor() : null;
                updateLiveDataRegistration(1, listTitleTextColorData);
                listTitleTextColor = ViewDataBinding.safeUnbox(listTitleTextColorData != null ? (Integer) listTitleTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 65796L) != 0) {
                LiveData listTitleBackgroundData = themeManager != null ? themeManager.getListTitleBackgroundColor() : null;
                updateLiveDataRegistration(2, listTitleBackgroundData);
                Integer listTitleBackgroundValue = listTitleBackgroundData != null ? (Integer) listTitleBackgroundData.getValue() : null;
                // A null list title background keeps 0, which becomes a transparent drawable
                // below.
                if (listTitleBackgroundValue != null) {
                    listTitleBackground = listTitleBackgroundValue;
                }
            }
            if ((dirtyFlags & 65800L) != 0) {
                LiveData rootBackgroundData = themeManager != null ? themeManager.getBackgroundColor() : null;
                updateLiveDataRegistration(3, rootBackgroundData);
                Integer rootBackgroundValue = rootBackgroundData != null ? (Integer) rootBackgroundData.getValue() : null;
                if (rootBackgroundValue != null) {
                    rootBackground = rootBackgroundValue;
                }
            }
            if ((dirtyFlags & 65808L) != 0) {
                LiveData interestTextColorData = themeManager != null ? themeManager.getHighlightTextColor() : null;
                updateLiveDataRegistration(4, interestTextColorData);
                interestTextColor = ViewDataBinding.safeUnbox(interestTextColorData != null ? (Integer) interestTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 65824L) != 0) {
                LiveData dividerColorData = themeManager != null ? themeManager.getDividerColor() : null;
                updateLiveDataRegistration(5, dividerColorData);
                Integer dividerColorValue = dividerColorData != null ? (Integer) dividerColorData.getValue() : null;
                if (dividerColorValue != null) {
                    dividerColor = dividerColorValue;
                }
            }
            if ((dirtyFlags & 65856L) != 0) {
                LiveData titleColorData = themeManager != null ? themeManager.getTextColor() : null;
                updateLiveDataRegistration(6, titleColorData);
                titleColor = ViewDataBinding.safeUnbox(titleColorData != null ? (Integer) titleColorData.getValue() : null);
            }
        }
        // 65664 is bit 7 plus bit 16, meaning a presenter change or a full rebind.
        long presenterDirty = dirtyFlags & 65664L;
        // With a null presenter the handler is left untouched and presenterOnClick stays null.
        if (presenterDirty != 0 && presenter != null) {
            ClickHandler handler = this.clickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                this.clickHandler = handler;
            }
            // setPresenter returns the handler only for a non-null presenter, so a listener is
            // installed only when there is a presenter to call.
            presenterOnClick = handler.setPresenter(presenter);
        }
        // Runs even when the presenter is null, so both close controls lose their listener instead
        // of keeping an old one.
        if (presenterDirty != 0) {
            this.closeLayout.setOnClickListener(presenterOnClick);
            this.closeText.setOnClickListener(presenterOnClick);
        }
        if ((dirtyFlags & 65800L) != 0) {
            // The root and the header share the background color from slot 3.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootBackground));
            ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(rootBackground));
        }
        if ((dirtyFlags & 65856L) != 0) {
            // Slot 6 colors every label and value except interestView, which takes the highlight
            // color from slot 4, the four list titles, which use slot 1, and closeText.
            this.titleView.setTextColor(titleColor);
            this.valueView.setTextColor(titleColor);
            this.rateLabel.setTextColor(titleColor);
            this.repayWayView.setTextColor(titleColor);
            this.amountLabel.setTextColor(titleColor);
            this.timeLabel.setTextColor(titleColor);
            this.principalView.setTextColor(titleColor);
            this.subtitleOne.setTextColor(titleColor);
            this.amountView.setTextColor(titleColor);
            this.timeView.setTextColor(titleColor);
            this.timeValueView.setTextColor(titleColor);
            this.headerTitle.setTextColor(titleColor);
            this.headerSubtitle.setTextColor(titleColor);
        }
        if ((dirtyFlags & 67585L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, modelRate);
        }
        if ((dirtyFlags & 69633L) != 0) {
            TextViewBindingAdapter.setText(this.repayWayView, modelRepayWay);
        }
        if ((dirtyFlags & 65824L) != 0) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 73729L) != 0) {
            TextViewBindingAdapter.setText(this.interestView, modelInterest);
        }
        // interestView gets its text from the model and its color from slot 4 in separate gated
        // steps, so either can change without redoing the other.
        if ((dirtyFlags & 65808L) != 0) {
            this.interestView.setTextColor(interestTextColor);
        }
        if ((dirtyFlags & 81921L) != 0) {
            TextViewBindingAdapter.setText(this.principalView, modelInterestAndPrinciple);
        }
        if ((dirtyFlags & 65796L) != 0) {
            ViewBindingAdapter.setBackground(this.listTitleLayout, Converters.convertColorToDrawable(listTitleBackground));
        }
        if ((dirtyFlags & 98305L) != 0) {
            // listTitleShow is passed straight to setVisibility, so the model has to supply a View
            // visibility constant.
            this.listTitleLayout.setVisibility(listTitleShow);
        }
        if ((dirtyFlags & 65794L) != 0) {
            this.listTitleOne.setTextColor(listTitleTextColor);
            this.listTitleTwo.setTextColor(listTitleTextColor);
            this.listTitleThree.setTextColor(listTitleTextColor);
            this.listTitleFour.setTextColor(listTitleTextColor);
        }
        if ((dirtyFlags & 66049L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, modelAmount);
        }
        if ((dirtyFlags & 66561L) != 0) {
            TextViewBindingAdapter.setText(this.timeValueView, modelTime);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. Bit 16 alone matches every mask, so the next pass
            // reads and writes everything.
            this.dirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observer slot to dirty bit. Slot 0, the model, maps to its property bits. Slots 1
        // to 6, the theme LiveData registered in executeBindings(), map to the values 2, 4, 8, 16,
        // 32 and 64. Slot 7, the presenter, maps to 128, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((P2PFinancingResultModel) object, fieldId);
            case 1:
                return onChangeViewModelRepayWay((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelInterest((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelRate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangePresenter((P2PFinancingResultPresenter) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeModel(P2PFinancingResultModel model, int fieldId) {
        // A whole-model change sets bit 0, which every model mask contains, so all seven fields
        // are re-read. A single property sets only its own bit, and a field id not listed here
        // returns false.
        if (fieldId == StatConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == StatConstants.amount) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == StatConstants.time) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == StatConstants.rate) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == StatConstants.repayWay) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == StatConstants.interest) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == StatConstants.interestAndPrinciple) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId != StatConstants.listTitleShow) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
    }

    /**
     * Each slot handler from here to onChangePresenter accepts only a whole-value change
     * (StatConstants.all). Other field ids return false and mark nothing.
     */
    public final boolean onChangeViewModelRepayWay(LiveData<Integer> viewModelRepayWay, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelInterest(LiveData<Integer> viewModelInterest, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelAmount(LiveData<Integer> viewModelAmount, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelLoading(LiveData<Integer> viewModelLoading, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelTime(LiveData<Integer> viewModelTime, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeViewModelRate(LiveData<Integer> viewModelRate, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Presenter notifications set bit 7, the same bit setPresenter sets, so the click listeners
     * are rebuilt on the next pass.
     */
    public final boolean onChangePresenter(P2PFinancingResultPresenter presenter, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than model, viewModel and presenter, leaving the binding
        // unchanged.
        boolean variableSet = true;
        if (StatConstants.model == variableId) {
            setModel((P2PFinancingResultModel) variable);
        } else if (StatConstants.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        } else if (StatConstants.presenter == variableId) {
            setPresenter((P2PFinancingResultPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(P2PFinancingResultModel model) {
        // Registering slot 0 makes later property notifications from this model reach
        // onChangeModel. Registering null stops observing the previous model.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(StatConstants.model);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        // The theme manager is not observed itself. Its LiveData values are registered one by one
        // in executeBindings(), and bit 8 forces all of them to be re-read.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(StatConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(P2PFinancingResultPresenter presenter) {
        // Slot 7 observes the presenter, so its whole-object notifications reach
        // onChangePresenter.
        updateRegistration(7, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(StatConstants.presenter);
        super.requestRebind();
    }

    /**
     * A single listener shared by the close layout and the close text. It forwards the clicked
     * view to the presenter's onCloseClick.
     */
    public static class ClickHandler implements View.OnClickListener {
        public P2PFinancingResultPresenter presenter;

        public ClickHandler setPresenter(P2PFinancingResultPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets executeBindings() clear the listeners
            // rather than install one with nothing to call.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on presenter being non-null. That holds while this listener is installed,
            // because setPresenter hands it out only for a non-null presenter.
            this.presenter.onCloseClick(arg0);
        }
    }
}
