package app.report.pie;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.category.TransactionType;
import app.ledger.state.BaseItemViewModel;
import app.ledger.state.EditItemViewModel;

/**
 * The voice record screen's model as its binding (EntryFragmentBinding, act_record_voice_activity)
 * names it; the first commit holds only the binding. It holds the entry being recorded, the style
 * of its date label, and which of the cost, income and category tabs is chosen.
 */
public class RecordVoiceViewModel extends ViewModel {

    /**
     * These are the values selectedTab holds, and the binding compares against them.
     */
    public static final int TAB_COST = 0;
    public static final int TAB_INCOME = 1;
    public static final int TAB_CATEGORY = 2;

    /**
     * setGenericItemBean replaces the whole entry, so it must be read again through the getter
     * after a swap.
     */
    private EditItemViewModel genericItemBean = new EditItemViewModel(BaseItemViewModel.ItemType.GENERICINFO);
    private final MutableLiveData<Integer> dateLabelStyle = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> selectedTab = new MutableLiveData<>(TAB_COST);

    public EditItemViewModel getGenericItemBean() {
        return genericItemBean;
    }

    public void setGenericItemBean(EditItemViewModel genericItemBean) {
        this.genericItemBean = genericItemBean;
    }

    public MutableLiveData<Integer> getDateLabelStyle() {
        return dateLabelStyle;
    }

    public MutableLiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    /** The cost tab: the entry becomes an expense. */
    public void onAmountClick(View view) {
        // The type is set before the tab, so an observer of the tab already sees the new type.
        genericItemBean.setCostType(TransactionType.COST);
        selectedTab.setValue(TAB_COST);
    }

    /** The income tab: the entry becomes an income. */
    public void onIncomeClick(View view) {
        genericItemBean.setCostType(TransactionType.EARNING);
        selectedTab.setValue(TAB_INCOME);
    }

    /** The category tab: the category pages are shown. */
    public void onCategoryClick(View view) {
        // The category tab leaves the entry's cost type as it was.
        selectedTab.setValue(TAB_CATEGORY);
    }
}
