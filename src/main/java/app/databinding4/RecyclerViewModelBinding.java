/*
 * Base binding for a layout containing a RecyclerView. It stores a ThemeManager and requires
 * subclasses to implement setViewModel, which decides how a new theme is stored and applied.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;

public abstract class RecyclerViewModelBinding extends ViewDataBinding
{
    public ThemeManager viewModel;
    
    public RecyclerViewModelBinding(Object obj, View view, int i, RecyclerView recyclerView)
    {
        
        super(obj, view, i);
    }
    
    public abstract void setViewModel(ThemeManager themeManager);
}
