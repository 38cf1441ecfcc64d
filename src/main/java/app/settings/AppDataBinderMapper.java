/*
 * Builds the binding class for an inflated layout so data binding can bind it. A layout resource
 * id is first translated to a local number from 1 to 5. The root view's tag must then equal that
 * layout's expected tag before the binding is constructed. Unknown layouts yield null, and the
 * base-adapters mapper is listed as a dependency.
 */
package app.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.core.base.settings.databinding.ActivityImageViewBinding;
import app.core.base.settings.databinding.DialogNewRecordBinding;
import app.core.base.settings.databinding.DialogRecordBinding;
import app.core.base.settings.databinding.ItemBaseBinding;
import app.core.base.settings.databinding.ToastWarnBinding;

import com.alrelio.lyracss.basecomponent.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
	/**
	 * SparseIntArray.get returns 0 for an absent key, so local numbers start at 1 and 0 means "not
	 * a layout of this module".
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(5);
	    static {
	        layoutIds.put(R.layout.activity_image_view, 1);
	        layoutIds.put(R.layout.dialog_new_record, 2);
	        layoutIds.put(R.layout.dialog_record, 3);
	        layoutIds.put(R.layout.item_base, 4);
	        layoutIds.put(R.layout.toast_warn, 5);
	    }

	    @Override
	    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
	        // Example: a layout id missing from layoutIds gives 0, fails the > 0 test and returns
	        // null without the tag being read.
	        int localizedLayoutId = layoutIds.get(layoutId);
	        if(localizedLayoutId > 0) {
	            final Object tag = view.getTag();
	            // A known layout whose root has no tag cannot be matched, so this is an error
	            // rather than a null result.
	            if(tag == null) {
	                throw new RuntimeException("view must have a tag");
	            }
	            switch(localizedLayoutId) {
	                case 1: {
						// The expected tag has the form "layout/<layout name>_0"; any other tag
						// for a known layout throws instead of falling through.
						if ("layout/activity_image_view_0".equals(tag)) {
							return new ActivityImageViewBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
					}
	                case 2: {
						if ("layout/dialog_new_record_0".equals(tag)) {
							return new DialogNewRecordBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException("The tag for dialog_new_record is invalid. Received: " + tag);
					}
					case 3: {
						if ("layout/dialog_record_0".equals(tag)) {
							return new DialogRecordBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
					}
					case 4: {
						if ("layout/item_base_0".equals(tag)) {
							return new ItemBaseBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException("The tag for item_base is invalid. Received: " + tag);
					}
	                case 5: {
						if ("layout/toast_warn_0".equals(tag)) {
							return new ToastWarnBinding(bindingComponent, view);
						}
						throw new IllegalArgumentException("The tag for toast_warn is invalid. Received: " + tag);
					}
	            }
	        }
	        return null;
	    }

	    @Override
	    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
	        // A null or empty array returns null before any lookup.
	        if(views == null || views.length == 0) {
	            return null;
	        }
	        int localizedLayoutId = layoutIds.get(layoutId);
	        if(localizedLayoutId > 0) {
	            // Only the first view's tag is checked; after that check a known layout still ends
	            // in null, as does any unknown layout.
	            final Object tag = views[0].getTag();
	            if(tag == null) {
	                throw new RuntimeException("view must have a tag");
	            }
	        }
	        return null;
	    }
	    @Override
	    public List<DataBinderMapper> collectDependencies() {
	        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
	        result.add(new DataBinderMapperImpl());
	        return result;
	    }
}
