/*
 * Stand-in for androidx.databinding.DataBinderMapper from the data binding runtime, which the
 * registry does not serve: makes the binding of a layout and names the mappers it depends on.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);


    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
