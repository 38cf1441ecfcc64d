/*
 * Abstract base for the tab-header binding: it holds the theme variable that a subclass reads on
 * rebind and the three views it keeps, and it declares the two setters that subclasses must
 * implement.
 */
package app.databinding;

public abstract class TabBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.Nullable
    public app.theme.ThemeManager viewModel;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;

    public TabBindingBase(Object _bindingComponent,  android.view.View root
    , int localFieldCount
    , android.widget.LinearLayout llTitle
    , android.widget.RelativeLayout llTitleTop
    , android.widget.LinearLayout bottomDocker
    , androidx.recyclerview.widget.RecyclerView recyclerview
    , com.google.android.material.tabs.TabItem tabCost
    , com.google.android.material.tabs.TabItem tabIncoming
    , com.google.android.material.tabs.TabLayout tabsType
    , android.widget.TextView emptyText
    ) {
        // localFieldCount is passed through to size the observed-field table; RecordButtonsBinding
        // passes 5.
        super(_bindingComponent, root, localFieldCount);
        
        this.recyclerView = recyclerview;
        this.tabLayout = tabsType;
        this.emptyText = emptyText;
    }

    /**
     * In RecordButtonsBinding, this stores the theme, sets the theme dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.theme.ThemeManager viewModel);

    /**
     * RecordButtonsBinding implements this as a no-op.
     */
    public abstract void setTabHandler(@androidx.annotation.Nullable app.report.pie.RecordAccountViewModel2 tabHandler);
}
