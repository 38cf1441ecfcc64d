/*
 * Abstract binding that keeps a single text view from its layout and declares a theme setter for a
 * subclass; the constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and stores only that text view.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import app.theme.ThemeManager;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

public abstract class LetterIndexListBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;

    public LetterIndexListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZzRecyclerView recycler, ZzLetterSideBar zzLetterSideBar, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(@Nullable ThemeManager ViewModel);

    @Nullable
    public ThemeManager viewModel;
}
