/*
 * Maps inflated data-binding layouts to their generated binding classes for the calculator
 * screens, science pages and history rows. A static table turns each layout resource id into an
 * index from 1 to 6. getDataBinder checks the root view's tag against the expected
 * "layout/<name>_0" string and then constructs the matching binding. collectDependencies names
 * further mappers that data binding consults alongside this one.
 */
package app.calc.ui;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.calc.databinding.ActionButtonsBinding;
import app.calc.databinding.BasicCalculatorBinding;
import app.calc.databinding.ControlPanelBinding;
import app.calc.databinding.PanelBindingImpl;
import app.calc.databinding.ResultTextBindingImpl;
import app.calc.databinding.ScienceCalculatorBinding;

import com.alrelio.lyracss.basiccalc.R;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    /**
     * Maps a layout resource id to an index from 1 to 6. SparseIntArray.get returns 0 for an
     * absent key, which is why the lookups below test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.basiccalculator_frag, 1);
        layoutIds.put(R.layout.innerfragment_sciencepageone, 2);
        layoutIds.put(R.layout.innerfragment_sciencepagethree, 3);
        layoutIds.put(R.layout.innerfragment_sciencepagetwo, 4);
        layoutIds.put(R.layout.item_listresult, 5);
        layoutIds.put(R.layout.sciencecalculator_frag, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localisedLayoutId = layoutIds.get(layoutId);
        // An unknown layout skips the switch entirely. A known layout must have a tag, and the tag
        // must be exactly the expected string. For example, a basiccalculator_frag root tagged
        // "layout/item_listresult_0" throws IllegalArgumentException rather than returning a
        // binding.
        if (localisedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localisedLayoutId) {

                case 1:
                    if ("layout/basiccalculator_frag_0".equals(tag)) {
                        return new BasicCalculatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for basiccalculator_frag is invalid. Received: " + tag);

                case 2:
                    if ("layout/innerfragment_sciencepageone_0".equals(tag)) {
                        return new ActionButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for innerfragment_sciencepageone is invalid. Received: " + tag);

                case 3:
                    if ("layout/innerfragment_sciencepagethree_0".equals(tag)) {
                        return new ControlPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for innerfragment_sciencepagethree is invalid. Received: " + tag);

                case 4:
                    if ("layout/innerfragment_sciencepagetwo_0".equals(tag)) {
                        return new PanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for innerfragment_sciencepagetwo is invalid. Received: " + tag);

                case 5:
                    if ("layout/item_listresult_0".equals(tag)) {
                        return new ResultTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listresult is invalid. Received: " + tag);

                case 6:
                    if ("layout/sciencecalculator_frag_0".equals(tag)) {
                        return new ScienceCalculatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sciencecalculator_frag is invalid. Received: " + tag);

            }
        }
        // Reached only for layout ids missing from layoutIds, since every index from 1 to 6 either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null. For a known layout, only the first view's tag is
        // checked, and a missing tag throws. No binding is built from an array here, so the result
        // is null in every case.
        if (views == null || views.length == 0) {
            return null;
        }
        if(layoutIds.get(layoutId) > 0){
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds two dependent mappers: the data binding base-adapters mapper and the
        // settings package's AppDataBinderMapper. The capacity is sized to match.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new app.settings.AppDataBinderMapper());
        return result;
    }
}
