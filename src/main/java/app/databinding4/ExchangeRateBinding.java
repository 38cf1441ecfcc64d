/*
 * Declares the binding type for the exchange-rate fragment layout. It holds the title, rate, value
 * and unit text views, the footer layout and a ThemeManager, and leaves the theme wiring to a
 * subclass through setViewModel. The static inflate methods build it from
 * R.layout.fragment_exchange_rate_layout.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.views.widget.SlideRecyclerView;

public abstract class ExchangeRateBinding extends ViewDataBinding
{
    public final LinearLayout footerLayout;
    
    public final TextView rateText;
    
    public final TextView titleText;
    
    public final TextView unitText;
    
    public ThemeManager viewModel;
    
    public final TextView valueText;
    
    /**
     * Stores five of the views as fields. i is the count of observable slots that ViewDataBinding
     * reserves.
     */
    public ExchangeRateBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, SlideRecyclerView slideRecyclerView, ImageView imageView, TextView textView4, LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout)
    {
        
        super(obj, view, i);
        titleText = textView;
        rateText = textView2;
        valueText = textView3;
        unitText = textView4;
        footerLayout = linearLayout;
    }
    
    @Deprecated
    public static ExchangeRateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj)
    {
        
        // Inflates through the layout's binding mapping and casts the result to this type.
        return (ExchangeRateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_exchange_rate_layout, viewGroup, z, obj);
    }
    
    /**
     * Uses the default DataBindingComponent. z says whether the inflated view is attached to
     * viewGroup.
     */
    public static ExchangeRateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z)
    {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    
    public abstract void setViewModel(ThemeManager themeManager);
}
