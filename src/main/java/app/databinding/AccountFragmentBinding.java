package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ledger.state.BookViewModel;
import app.report.pie.BaseViewModel;
import app.theme.ThemeManager;

import com.alrelio.lyracss.accountbook.R;

/**
 * Base of the account_fragment binding (ToolbarBinding): the ledger screen's toolbar with its
 * book, add-record and transfer buttons, the book picker button and the frame the day list goes
 * in. Written from what ToolbarBinding passes and AccountFragment uses.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final Button incomeButton;
    public final Button expenseButton;
    public final Button transferButton;
    public final FrameLayout fragment;
    public final ImageButton backButton;

    /**
     * Held here for subclasses. No setter for them is declared in this class.
     */
    public ThemeManager mViewModel;
    public BookViewModel mHandler;

    /**
     * localFieldCount is how many observables the subclass may register.
     */
    public AccountFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, Button incomeButton, Button expenseButton, Button transferButton,
            FrameLayout fragment, ImageButton backButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.incomeButton = incomeButton;
        this.expenseButton = expenseButton;
        this.transferButton = transferButton;
        this.fragment = fragment;
        this.backButton = backButton;
    }

    public static AccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The assignment relies on the mapper building a subclass of this type (ToolbarBinding)
        // for account_fragment.
        return DataBindingUtil.inflate(inflater, R.layout.account_fragment, root, attachToRoot);
    }

    /**
     * Left to the subclass, which decides what a BaseViewModel binds.
     */
    public abstract void setBaseViewModel(BaseViewModel baseViewModel);
}
