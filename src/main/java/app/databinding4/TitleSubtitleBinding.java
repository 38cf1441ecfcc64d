/*
 * Base binding exposing a title and a subtitle TextView plus a ThemeManager field. The constructor
 * stores the first view as the title and the second as the subtitle, and leaves any theme handling
 * to subclasses.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class TitleSubtitleBinding extends ViewDataBinding
{
    public final TextView subtitleView;
    
    public final TextView titleView;
    
    public ThemeManager viewModel;
    
    public TitleSubtitleBinding(Object obj, View view, int i, TextView textView, TextView textView2)
    {
        
        super(obj, view, i);
        titleView = textView;
        subtitleView = textView2;
    }
}
