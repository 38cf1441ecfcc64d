/*
 * Lets the data binding framework build bindings for two calculator layouts. layoutIds maps each
 * layout resource to an internal key (1 or 2). getDataBinder looks up that key, checks that the
 * root view's tag names the expected layout variant, and then constructs the matching binding
 * implementation. Layouts this mapper does not know get null, so the framework can try the mappers
 * returned by collectDependencies.
 */
package app.calc.binding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.calc.databinding2.CaculatorFragmentBindingImpl;
import app.calc.databinding2.VoiceCalculatorBindingImpl;
import app.settings.AppDataBinderMapper;
import app.calc.ui.BindingMapper;

import com.alrelio.lyracss.caculator.R;

import java.util.ArrayList;
import java.util.List;

public class CaculatorBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.caculator_fragment, 1);
        layoutIds.put(R.layout.voicecalculator_frag, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not registered in the
        // static block skips the switch and falls through to null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a variant, so this
            // fails hard instead of returning null.
            if (tag == null) throw new RuntimeException("view must have a tag");
            switch (id) {
                case 1: {
                    if ("layout/caculator_fragment_0".equals(tag)) {
                        return new CaculatorFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for caculator_fragment is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/voicecalculator_frag_0".equals(tag)) {
                        return new VoiceCalculatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voicecalculator_frag is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the framework this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) return null;
        // No binding is ever built from several root views here. It returns null for an unknown
        // layout or when the first view is tagged, and throws only for a known layout whose first
        // view has no tag.
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) return null;
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three dependency mappers added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new AppDataBinderMapper());
        mappers.add(new BindingMapper());
        return mappers;
    }
}
