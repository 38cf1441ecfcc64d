/*
 * Concrete data binding that pushes a FullCarViewModel's text values and click handlers, and a
 * ThemeManager's LiveData colors, into a fixed set of views, and sends the price field's text back
 * to the model through a focus callback. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * reruns only the blocks whose masks match. Local field ids 0 to 7 tie each registered observable
 * to one onFieldChange case and one flag bit, so a registration id, its case and its bit must
 * change together.
 */
package app.databinding4;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.carinsurance.viewmodel.FullCarViewModel;
import app.theme.ThemeManager;
import ui.focus.IndexedFocusListener;

/**
 * Implementing FocusCallback lets this binding be handed to IndexedFocusListener as its callback
 * in the constructor.
 */
public class LoanDetailBinding extends FullCarBuyingBinding implements IndexedFocusListener.FocusCallback{

    /**
     * Both tables are passed to mapBindings as null, so every view is taken from the bindings
     * array rather than from included layouts or an id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final android.widget.LinearLayout layoutRow2;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView labelTotal;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final android.widget.LinearLayout layoutRow3;
    @NonNull
    public final TextView labelRow3;
    @NonNull
    public final android.widget.LinearLayout layoutRow4;
    @NonNull
    public final TextView labelRow4;
    @NonNull
    public final TextView labelRow5;
    @NonNull
    public final TextView labelRow1;
    @NonNull
    public final FrameLayout layoutRate;
    @NonNull
    public final TextView labelRate;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView labelFooter;

    /**
     * Built once in the constructor and attached to inputNakedPrice only when the 0x8000 bit is
     * set, which only invalidateAll does.
     */
    @NonNull
    public final View.OnFocusChangeListener focusListener;

    // listeners A-E
    @Nullable
    public ClickListenerA clickListenerA;
    /**
     * The five listener objects are created lazily in executeBindings on the first pass with a
     * non-null loan model and then reused; later passes only replace their model reference.
     */
    @Nullable
    public ClickListenerB clickListenerB;
    @Nullable
    public ClickListenerC clickListenerC;
    @Nullable
    public ClickListenerD clickListenerD;
    @Nullable
    public ClickListenerE clickListenerE;

    // DataBinding 의 속성값을 모두 -1 로 초기화.
    // 이 값을 변화시키는 방식으로 구현 사용한다.
    public long mDirtyFlags = -1;

    // The watcher currently attached to inputNakedPrice, removed before another is attached.
    @Nullable
    private TextWatcher attachedNakedPriceWatcher;

    /**
     * mapBindings walks root and returns a 22-slot array; the other constructor reads indices 0
     * through 21, each exactly once, so the count must match the layout's tagged views.
     */
    public LoanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches by BR id, and a wrong object type throws ClassCastException at the cast. Any
     * other id, including ones this class has no setter for here, returns false so the caller
     * knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.summaryModel == variableId) {
            setSummaryModel((ThemeManager) variable);
        } else if (BR.loanModel == variableId) {
            setLoanModel((FullCarViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public LoanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // A localFieldCount of 8 matches the registration ids 0 to 7 used by updateRegistration
        // and updateLiveDataRegistration and dispatched in onFieldChange; the seven views passed
        // here become the inherited fields used below.
        super(bindingComponent, root, 8,
                (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[6],
                (EditText) bindings[12], (TextView) bindings[16], (TextView) bindings[9],
                (TextView) bindings[2]);

        // Tags on the inherited views are cleared after capture, the same as for the views
        // declared in this class.
        this.buttonB.setTag(null);
        this.valueInsurance.setTag(null);
        this.buttonDisplacement.setTag(null);

        this.layoutTitle = (android.widget.LinearLayout) bindings[0];
        this.layoutTitle.setTag(null);
        this.layoutRow2 = (android.widget.LinearLayout) bindings[1];
        this.layoutRow2.setTag(null);
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag(null);
        this.labelTotal = (TextView) bindings[11];
        this.labelTotal.setTag(null);
        this.dividerMiddle = (View) bindings[13];
        this.dividerMiddle.setTag(null);
        this.layoutRow3 = (android.widget.LinearLayout) bindings[14];
        this.layoutRow3.setTag(null);
        this.labelRow3 = (TextView) bindings[15];
        this.labelRow3.setTag(null);
        this.layoutRow4 = (android.widget.LinearLayout) bindings[17];
        this.layoutRow4.setTag(null);
        this.labelRow4 = (TextView) bindings[18];
        this.labelRow4.setTag(null);
        this.labelRow5 = (TextView) bindings[21];
        this.labelRow5.setTag(null);
        this.labelRow1 = (TextView) bindings[3];
        this.labelRow1.setTag(null);
        this.layoutRate = (FrameLayout) bindings[4];
        this.layoutRate.setTag(null);
        this.labelRate = (TextView) bindings[5];
        this.labelRate.setTag(null);
        this.dividerBottom = (View) bindings[7];
        this.dividerBottom.setTag(null);
        this.labelFooter = (TextView) bindings[8];
        this.labelFooter.setTag(null);

        this.inputNakedPrice.setTag(null);
        this.valueNecessaryCost.setTag(null);
        this.buttonSeatNum.setTag(null);
        this.labelTotalPrice.setTag(null);

        // setRootTag associates the root view with this binding so the library can find the
        // binding from that view.
        setRootTag(root);

        // Passes this binding as the callback with id 1; onFocusChanged never reads that id.
        this.focusListener = new IndexedFocusListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8000 and requests the first
        // bind, so the first executeBindings runs every block.
        invalidateAll();
    }
    /**
     * Any set bit counts as pending, for example 0x800 after a seatNum change. The flags are read
     * under the same lock that executeBindings uses to reset them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. 0x8000 is part of every mask tested in executeBindings, so
        // this one bit reruns every block, including the focus-listener attachment that only
        // 0x8000 triggers.
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public void setSummaryModel(@Nullable ThemeManager summaryModel) {
        // The ThemeManager is stored in the inherited viewModel field, which executeBindings reads
        // as summaryModel.
        this.viewModel = summaryModel;
        synchronized(this) {
            // 0x100 is in all seven ThemeManager masks (0x8101 through 0x8180), so a new model
            // rereads every LiveData and re-registers it under ids 0 and 2 to 7.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.summaryModel);
        super.requestRebind();
    }

    @Override
    public void setLoanModel(@Nullable FullCarViewModel loanModel) {
        // Registering the model as local field 1 routes its property changes to onFieldChange case
        // 1; this is done before the field is assigned and the rebind is requested.
        updateRegistration(1, loanModel);
        this.loanModel = loanModel;
        synchronized(this) {
            // 0x2 is in every loan mask (0xa002, 0x8202, 0x8002 and the rest), so replacing the
            // model rereads all six strings and reattaches the listeners and the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loanModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id the observable was registered under: 1 in setLoanModel, 0
        // and 2 to 7 in executeBindings. A true result means a dirty bit was set; unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeColorA((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeLoanModel((FullCarViewModel) object, fieldId);
            case 2:
                return onChangeVisibilityA((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeColorB((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeVisibilityB((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeVisibilityC((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeColorC((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeVisibilityD((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets 0x1, which only the 0x8101 block tests; that block recolors the text of buttonB,
     * labelRow1 and labelTotalPrice.
     */
    private boolean onChangeColorA(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property maps to its own bit, so one change redraws only its view. For example,
     * BR.displacement sets 0x400, which matches only 0x8402 among the loan masks and resets only
     * buttonDisplacement's text. BR.color reuses 0x2, the same bit as replacing the model, so it
     * rereads every loan value and reattaches the listeners. Unlisted ids leave the flags
     * untouched.
     */
    private boolean onChangeLoanModel(FullCarViewModel loanModel, int fieldId) {
        if (fieldId == BR.color) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.totalPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.displacement) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.seatNum) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.nakedPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.necessaryCost) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.insurance) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData registrations report their changes with BR._all. That is why every LiveData
     * onChange handler, including the visibility ones, checks that id.
     */
    private boolean onChangeVisibilityA(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        // Sets 0x4, tested only by the 0x8104 block, which rereads the value and repaints the
        // backgrounds of layoutRow2 and layoutRate.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, tested by the 0x8108 block, which recolors the text of the six labels from
     * labelTotal to labelFooter.
     */
    private boolean onChangeColorB(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, tested by the 0x8110 block, which repaints the backgrounds of dividerTop and
     * dividerMiddle.
     */
    private boolean onChangeVisibilityB(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, tested by the 0x8120 block, which repaints only labelRow5's background.
     */
    private boolean onChangeVisibilityC(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, tested by the 0x8140 block, which recolors the text of the five value views,
     * inputNakedPrice included.
     */
    private boolean onChangeColorC(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80, tested by the 0x8180 block, which repaints the backgrounds of layoutTitle and
     * dividerBottom.
     */
    private boolean onChangeVisibilityD(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    /**
     * Works in two phases. It first reads into locals every value whose bits are set, then writes
     * to the views under the same masks, so a view is touched only when one of its inputs changed.
     * A pass after invalidateAll writes everything, because every mask contains 0x8000.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated ORs new bits for the next pass instead of being wiped by this pass's reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null, so a missing model leaves colors at 0 and texts null whenever
        // their block runs.
        ThemeManager summaryModel = this.viewModel;
        FullCarViewModel loan = this.loanModel;

        //      *INT*
        int visibilityA = 0;
        int visibilityB = 0;
        int visibilityC = 0;
        int visibilityD = 0;
        int colorA = 0;
        int colorB = 0;
        int colorC = 0;

        //      *LiveData*
        LiveData<Integer> colorLiveA = null;
        LiveData<Integer> colorLiveB = null;
        LiveData<Integer> colorLiveC = null;

        LiveData<Integer> visibilityLiveA = null;
        LiveData<Integer> visibilityLiveB = null;
        LiveData<Integer> visibilityLiveC = null;
        LiveData<Integer> visibilityLiveD = null;


        // 0x81fd is the union of the seven ThemeManager masks below (0x8000, 0x100 and bits 0x1
        // and 0x4 to 0x80), so all LiveData work is skipped when none of them changed.
        if ((dirtyFlags & 0x81fdL) != 0) {
            // Bit 0x1 (colorA LiveData changed), 0x100 (new ThemeManager) or 0x8000
            // (invalidateAll) refetches this LiveData from the current model.
            if ((dirtyFlags & 0x8101L) != 0) {
                if (summaryModel != null) {
                    // read model.colotA       (Observable)
                    colorLiveA = summaryModel.getColorLiveA();
                }
                // Re-registered under id 0 each time this block runs, so a new ThemeManager's
                // LiveData becomes the observed source; null is registered when there is no model.
                updateLiveDataRegistration(0, colorLiveA);
                Integer colorAGet = null;
                // read model.colotA       (Observable) 의 값
                if (colorLiveA != null) {
                    colorAGet = colorLiveA.getValue();
                }
                // safeUnbox turns a null value into 0, so a missing model or an unset LiveData
                // gives color 0.
                colorA = ViewDataBinding.safeUnbox(colorAGet);
            }
            if ((dirtyFlags & 0x8104L) != 0) {
                if (summaryModel != null) {
                    // read model.visibilityA       (Observable)
                    visibilityLiveA = summaryModel.getVisibilityLiveA();
                }
                // Reset to 0 and overwritten only by a non-null value, which gives the same result
                // as safeUnbox.
                visibilityA = 0;
                updateLiveDataRegistration(2, visibilityLiveA);
                Integer visibilityAGet = null;
                if (visibilityLiveA != null) {
                    visibilityAGet = visibilityLiveA.getValue();
                }
                if (visibilityAGet != null) {
                    // read model.visibilityA       (Observable) 의 값
                    visibilityA = visibilityAGet;
                }
            }
            if ((dirtyFlags & 0x8108L) != 0) {
                if (summaryModel != null) {
                    // read model.colorB       (Observable)
                    colorLiveB = summaryModel.getColorLiveB();
                }
                // The ids 3 here and 4 to 7 below must match the onFieldChange cases that set the
                // bits these masks test, or a change would dirty the wrong block.
                updateLiveDataRegistration(3, colorLiveB);
                Integer colorBGet = null;
                if (colorLiveB != null) {
                    colorBGet = colorLiveB.getValue();
                }
                colorB = ViewDataBinding.safeUnbox(colorBGet);
            }
            if ((dirtyFlags & 0x8110L) != 0) {
                if (summaryModel != null) {
                    // read model.visibilityB       (Observable)
                    visibilityLiveB = summaryModel.getVisibilityLiveB();
                }
                visibilityB = 0;
                updateLiveDataRegistration(4, visibilityLiveB);
                Integer visibilityBGet = null;
                if (visibilityLiveB != null) {
                    visibilityBGet = visibilityLiveB.getValue();
                }
                if (visibilityBGet != null) {
                    visibilityB = visibilityBGet;
                }
            }
            if ((dirtyFlags & 0x8120L) != 0) {
                if (summaryModel != null) {
                    // read model.visibilityC       (Observable)
                    visibilityLiveC = summaryModel.getVisibilityLiveC();
                }
                visibilityC = 0;
                updateLiveDataRegistration(5, visibilityLiveC);
                Integer visibilityCGet = null;
                if (visibilityLiveC != null) {
                    visibilityCGet = visibilityLiveC.getValue();
                }
                if (visibilityCGet != null) {
                    visibilityC = visibilityCGet;
                }
            }
            if ((dirtyFlags & 0x8140L) != 0) {
                if (summaryModel != null) {
                    // read model.colorC       (Observable)
                    colorLiveC = summaryModel.getColorLiveC();
                }
                updateLiveDataRegistration(6, colorLiveC);
                Integer colorCGet = null;
                if (colorLiveC != null) {
                    colorCGet = colorLiveC.getValue();
                }
                colorC = ViewDataBinding.safeUnbox(colorCGet);
            }
            if ((dirtyFlags & 0x8180L) != 0) {
                if (summaryModel != null) {
                    // read model.visibilityD       (Observable)
                    visibilityLiveD = summaryModel.getVisibilityLiveD();
                }
                visibilityD = 0;
                updateLiveDataRegistration(7, visibilityLiveD);
                Integer visibilityDGet = null;
                if (visibilityLiveD != null) {
                    visibilityDGet = visibilityLiveD.getValue();
                }
                if (visibilityDGet != null) {
                    visibilityD = visibilityDGet;
                }
            }
        }


        // read model.displacementGet
        //      *String*
        String displacementGet = null;
        // read model.totalPrice
        //      *String*
        String totalPriceGet = null;
        // read model.insuranceTextGet
        //      *String*
        String insuranceTextGet = null;
        // read model.inputNakedPriceGet
        //      *String*
        String inputNakedPriceGet = null;
        // read model.tautNecessaryCostGet
        //      *String*
        String tautNecessaryCostGet = null;
        // read model.seatNumGet
        //      *String*
        String seatNumGet = null;

        TextWatcher nakedPriceWatcher = null;
        ClickListenerA clickListenerAValue = null;
        ClickListenerB clickListenerBValue = null;
        ClickListenerC clickListenerCValue = null;
        ClickListenerD clickListenerDValue = null;
        ClickListenerE clickListenerEValue = null;

        // 0xfe02 is the union of the loan masks below. Bit 0x2 in each one makes a new model
        // refresh every value, while a single property bit refreshes only its own entry.
        if ((dirtyFlags & 0xfe02L) != 0) {
            if ((dirtyFlags & 0xa002L) != 0) {
                if (loan != null) {
                    tautNecessaryCostGet = loan.getNecessaryCost();
                }
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                if (loan != null) {
                    totalPriceGet = loan.getTotalPrice();
                }
            }
            // Listeners and the watcher depend on the model object, not on its values, so they are
            // refreshed only on 0x2 or 0x8000 and not on a single property change.
            if ((dirtyFlags & 0x8002L) != 0) {
                if (loan != null) {
                    // read model.nakedPriceWatcher
                    nakedPriceWatcher = loan.nakedPriceWatcher;
                    // Each listener is reused once created. setModel points it at the current
                    // model and returns it, or returns null for a null model, though this branch
                    // runs only with a non-null loan.
                    clickListenerE = (clickListenerE == null) ?
                            (new ClickListenerE()) : clickListenerE;
                    clickListenerEValue = clickListenerE.setModel(loan);
                    clickListenerA = (clickListenerA == null) ? (new ClickListenerA()) : clickListenerA;
                    clickListenerAValue = clickListenerA.setModel(loan);
                    clickListenerB = (clickListenerB == null) ? (new ClickListenerB()) : clickListenerB;
                    clickListenerBValue = clickListenerB.setModel(loan);
                    clickListenerC = (clickListenerC == null) ? (new ClickListenerC()) : clickListenerC;
                    clickListenerCValue = clickListenerC.setModel(loan);
                    clickListenerD = (clickListenerD == null) ? (new ClickListenerD()) : clickListenerD;
                    clickListenerDValue = clickListenerD.setModel(loan);
                }
            }
            if ((dirtyFlags & 0x8802L) != 0) {
                if (loan != null) {
                    seatNumGet = loan.getSeatNum();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                if (loan != null) {
                    insuranceTextGet = loan.getInsurance();
                }
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                if (loan != null) {
                    displacementGet = loan.getDisplacement();
                }
            }
            if ((dirtyFlags & 0x9002L) != 0) {
                if (loan != null) {
                    inputNakedPriceGet = loan.getNakedPrice();
                }
            }
        }
        // Write phase: each block tests the same mask as the read that filled its local; for
        // example, 0x8101 pairs with the colorA read.
        if ((dirtyFlags & 0x8101L) != 0) {
            this.buttonB.setTextColor(colorA);
            this.labelRow1.setTextColor(colorA);
            this.labelTotalPrice.setTextColor(colorA);
        }
        // When loan is null the listener locals stay null, so a model change to null clears all
        // five click listeners.
        if ((dirtyFlags & 0x8002L) != 0) {
            this.buttonB.setOnClickListener(clickListenerBValue);
            this.buttonDisplacement.setOnClickListener(clickListenerCValue);
            this.layoutRow3.setOnClickListener(clickListenerEValue);
            this.layoutRow4.setOnClickListener(clickListenerDValue);
            // This removes the previously attached watcher before attaching the current one, and
            // attaches nothing when the model is missing.
            if (attachedNakedPriceWatcher != null) {
                this.inputNakedPrice.removeTextChangedListener(attachedNakedPriceWatcher);
            }
            if (nakedPriceWatcher != null) {
                this.inputNakedPrice.addTextChangedListener(nakedPriceWatcher);
            }
            // Remembering null when no watcher was attached leaves nothing to remove on the next
            // pass.
            attachedNakedPriceWatcher = nakedPriceWatcher;
            this.buttonSeatNum.setOnClickListener(clickListenerAValue);
        }
        if ((dirtyFlags & 0x8140L) != 0) {
            this.valueInsurance.setTextColor(colorC);
            this.buttonDisplacement.setTextColor(colorC);
            this.inputNakedPrice.setTextColor(colorC);
            this.valueNecessaryCost.setTextColor(colorC);
            this.buttonSeatNum.setTextColor(colorC);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.valueInsurance, insuranceTextGet);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            TextViewBindingAdapter.setText(this.buttonDisplacement, displacementGet);
        }
        if ((dirtyFlags & 0x8180L) != 0) {
            // The visibility values are applied as background colors through
            // convertColorToDrawable, so a 0 from a missing model becomes a transparent
            // ColorDrawable.
            ViewBindingAdapter.setBackground(this.layoutTitle, Converters.convertColorToDrawable(visibilityD));

            ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(visibilityD));
        }
        if ((dirtyFlags & 0x8108L) != 0) {
            this.labelTotal.setTextColor(colorB);
            this.labelRow3.setTextColor(colorB);
            this.labelRow4.setTextColor(colorB);
            this.labelRow5.setTextColor(colorB);
            this.labelRate.setTextColor(colorB);
            this.labelFooter.setTextColor(colorB);
        }
        if ((dirtyFlags & 0x8104L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutRow2, Converters.convertColorToDrawable(visibilityA));

            ViewBindingAdapter.setBackground(this.layoutRate, Converters.convertColorToDrawable(visibilityA));
        }
        if ((dirtyFlags & 0x8110L) != 0) {
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(visibilityB));

            ViewBindingAdapter.setBackground(this.dividerMiddle, Converters.convertColorToDrawable(visibilityB));
        }
        if ((dirtyFlags & 0x8120L) != 0) {
            ViewBindingAdapter.setBackground(this.labelRow5, Converters.convertColorToDrawable(visibilityC));
        }
        // A nakedPrice change (0x1000), a model replacement or invalidateAll writes the model's
        // text back into the input field.
        if ((dirtyFlags & 0x9002L) != 0) {
            TextViewBindingAdapter.setText(this.inputNakedPrice, inputNakedPriceGet);
        }
        // Only the invalidateAll bit attaches the focus listener, because focusListener is final
        // and never changes after construction.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.inputNakedPrice.setOnFocusChangeListener(focusListener);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            TextViewBindingAdapter.setText(this.valueNecessaryCost, tautNecessaryCostGet);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            TextViewBindingAdapter.setText(this.buttonSeatNum, seatNumGet);
        }
        // A totalPrice change (0x200) sets the text of labelTotalPrice; on a model change it can
        // also be set after the calculate button's listener asks the model to recompute.
        if ((dirtyFlags & 0x8202L) != 0) {
            TextViewBindingAdapter.setText(this.labelTotalPrice, totalPriceGet);
        }
    }

    /**
     * Runs on both focus gain and focus loss and sends the field's current text with the new focus
     * state to updateNakedPrice. It does nothing while no loan model is set, and a view that is
     * not an EditText makes the cast throw.
     */
    @Override
    public final void onFocusChanged(int localFieldId, @Nullable View v,
                               boolean hasFocus) {
        FullCarViewModel loan = this.loanModel;

        boolean loanModelNotNull = (loan != null);
        // 포커스가 바뀌면 입력된 가격을 모델에 전달
        if (loanModelNotNull) {
            EditText viewEdit = (EditText) v;
            // A null view is skipped, so no text is sent to the model.
            if (viewEdit != null) {
                Editable data1 = viewEdit.getText();
                boolean data2NotNull = (viewEdit.getText() != null);
                if (data2NotNull) {
                    String data3 = viewEdit.getText().toString();
                    loan.updateNakedPrice(viewEdit.getText().toString(), hasFocus);
                }
            }
        }
    }

    /**
     * Listener 5개 (클래스 A*******************
     */

    public static class ClickListenerA implements View.OnClickListener {
        @Nullable
        public FullCarViewModel model;

        /**
         * Returns this only for a non-null model; the binding then assigns null to the view, which
         * leaves it with no click handler.
         */
        public ClickListenerA setModel(@Nullable FullCarViewModel value) {
            this.model = value;
            return (value == null) ? null : this;
        }

        /**
         * Forwards the clicked view to showSeatNumPicker. It is attached to buttonSeatNum only
         * through a value that setModel returned, which requires a non-null model.
         */
        @Override
        public void onClick(View arg0) {
            this.model.showSeatNumPicker(arg0);
        }
    }


    /**
     * Listener 5개 (클래스 B)*******************
     */

    public static class ClickListenerB implements View.OnClickListener {
        @Nullable
        public FullCarViewModel model;

        /**
         * Same null rule as ClickListenerA: a null model yields a null listener for the view.
         */
        public ClickListenerB setModel(@Nullable FullCarViewModel value) {
            this.model = value;
            return (value == null) ? null : this;
        }

        /**
         * Forwards the clicked view to calculateTotalPrice; it is attached to buttonB.
         */
        @Override
        public void onClick(View arg0) {
            this.model.calculateTotalPrice(arg0);
        }
    }


    /**
     * Listener 5개 (클래스 C)*******************
     */

    public static class ClickListenerC implements View.OnClickListener {
        @Nullable
        public FullCarViewModel model;

        public ClickListenerC setModel(@Nullable FullCarViewModel value) {
            this.model = value;
            return (value == null) ? null : this;
        }

        /**
         * Forwards the clicked view to showDisplacementPicker; it is attached to
         * buttonDisplacement.
         */
        @Override
        public void onClick(View arg0) {
            this.model.showDisplacementPicker(arg0);
        }
    }

    /**
     * Listener 5개 (클래스 D)*******************
     */

    public static class ClickListenerD implements View.OnClickListener {
        @Nullable
        public FullCarViewModel model;

        public ClickListenerD setModel(@Nullable FullCarViewModel value) {
            this.model = value;
            return (value == null) ? null : this;
        }

        /**
         * Forwards the clicked view to goCommercialInsurance; it is attached to layoutRow4.
         */
        @Override
        public void onClick(View arg0) {
            this.model.goCommercialInsurance(arg0);
        }
    }

    /**
     * Listener 5개 (클래스 E)*******************
     */

    public static class ClickListenerE implements View.OnClickListener {
        @Nullable
        public FullCarViewModel model;

        public ClickListenerE setModel(@Nullable FullCarViewModel value) {
            this.model = value;
            return (value == null) ? null : this;
        }

        /**
         * Forwards the clicked view to goNecessaryCost; it is attached to layoutRow3.
         */
        @Override
        public void onClick(View arg0) {
            this.model.goNecessaryCost(arg0);
        }
    }
}
