/*
 * Base type for a toolbar screen with a pull-to-refresh list. It holds the footer, toolbar,
 * refresh layout and recycler view found at inflation, plus the theme and list view models that
 * the subclass binds through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.pie.ListViewModel;
import app.theme.ThemeManager;
import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {

    public final MyClassicsFooter footer;
    public final Toolbar toolbar;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * The setters store these models and schedule a rebind.
     */
    public ThemeManager mainViewModel;
    public ListViewModel listViewModel;

    public ToolbarRefreshBinding(Object bindingComponent, View root, int localFieldCount, MyClassicsFooter footer, Toolbar toolbar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setMainViewModel(ThemeManager ViewModel);

    public abstract void setListViewModel(ListViewModel ViewModel);
}
