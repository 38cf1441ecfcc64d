/*
 * Turns a data-binding layout resource id plus its inflated root view into the concrete binding
 * object for that layout. The static layoutIds table maps each R.layout id to a local index from 1
 * to 5. getDataBinder looks that index up, checks that the root view's tag names the expected
 * layout, and constructs the matching binding class. collectDependencies returns the other mappers
 * this one depends on, so lookups can also cover their layouts.
 */
package app.books.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.impl.ActivityHelpBindingImpl;
import app.databinding.impl.ActivityMainBindingImpl;
import app.databinding.impl.ActivitySpashBindingImpl;
import app.databinding.impl.ItemImageBinding;
import app.databinding.impl.SettingsBinding;

import com.qishizhu.shouzhus.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so the indices start at 1 and 0 means the
   * layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.activity_help, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_spash, 3);
    layoutIds.put(R.layout.alertdialog_textview_common, 4);
    layoutIds.put(R.layout.settings_activity, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, an unrelated layout id yields 0, skips the switch, and the method returns null
    // rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to a layout, so this fails loudly instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For each layout only the tag ending in _0 is accepted; any other tag value throws
          // IllegalArgumentException naming the tag received.
          if("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_spash_0".equals(tag)) {
            return new ActivitySpashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spash is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/alertdialog_textview_common_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alertdialog_textview_common is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/settings_activity_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root variant a null or empty array gives null, and because the switch has no
    // cases, a handled layout id still returns null once the first view's tag check passes.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new accountbook.databinding.DataBinderMapperImpl());
    result.add(new app.settings.AppDataBinderMapper());
    result.add(new app.calc.ui.BindingMapper());
    result.add(new app.calc.binding.CaculatorBinderMapper());
    result.add(new app.databinding2.DataBinderMapperImpl());
    result.add(new app.databinding3.AppDataBinderMapper());
    return result;
  }
}
