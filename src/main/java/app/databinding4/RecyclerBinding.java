/*
 * Base binding for a layout containing a RecyclerView that carries a ThemeManager for subclasses;
 * the constructor forwards only the root view and slot count.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;

public abstract class RecyclerBinding extends ViewDataBinding
{
    public ThemeManager viewModel;
    
    public RecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView)
    {
        
        super(obj, view, i);
    }
}
