/*
 * Resolves an inflated view to its data binding object for this module's layouts. A static table
 * turns each layout resource id into a small case number. getDataBinder switches on that number,
 * checks that the root view's tag names the same layout, and then builds the matching binding
 * class for the view. Ids missing from the table give null, and the array overload gives null on
 * every path that does not throw. collectDependencies lists three other mappers for layouts this
 * table does not hold.
 */
package accountbook.databinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.GenericInfoItemBindingImpl;
import app.databinding.SwipeItemBinding2;
import app.databinding.SummaryBinding;
import app.databinding.NumericInfoBinding;
import app.databinding.RecordEditBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.RecordButtonsBinding;
import app.databinding.DetailBinding;
import app.databinding.RecordBinding;
import app.databinding.EntryFragmentBinding;
import app.databinding.ReminderDetailBinding;
import app.databinding.ToolbarRefreshBindingImpl;
import app.databinding.GenericInfoItemBindingImpl2;
import app.databinding.RecordSummaryBinding;
import app.databinding.ItemInputBinding;
import app.databinding.ReportFragmentBinding;
import app.databinding.VoiceRecordOneEmbededBinding;
import app.databinding.ItemCategoryBinding2;
import app.databinding.ItemCategoryHorBinding;
import app.databinding.ListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, only the static table, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean "not one of these layouts". Each value must be unique and must appear both in the
   * table below and as a case in getDataBinder.
   */
  private static final int LAYOUT_ACCALERTDIALOGCOMMON = 1;
  private static final int LAYOUT_ACCOUNTFRAGMENT = 2;
  private static final int LAYOUT_ACTEDITCATEGORY = 3;
  private static final int LAYOUT_ACTNEWCATEGORY = 4;
  private static final int LAYOUT_ACTRECORDACCOUNTACTIVITY = 5;
  private static final int LAYOUT_ACTRECORDACCOUNTNEWACTIVITY = 6;
  private static final int LAYOUT_ACTRECORDVOICEACTIVITY = 7;
  private static final int LAYOUT_ACTIVITYPAYCATEGORYDETAIL = 8;
  private static final int LAYOUT_DAILYRECORDFRAG = 9;
  private static final int LAYOUT_GRIDDETAILMIDDLE = 10;
  private static final int LAYOUT_ITEMCATEGORY = 11;
  private static final int LAYOUT_ITEMCATEGORYHOR = 12;
  private static final int LAYOUT_ITEMCATEGORYNEW = 13;
  private static final int LAYOUT_ITEMGENERIC = 14;
  private static final int LAYOUT_ITEMLISTQUERY = 15;
  private static final int LAYOUT_ITEMMONTHQUERYTOTAL = 16;
  private static final int LAYOUT_ITEMNUMERIC = 17;
  private static final int LAYOUT_ITEMREPORTSUMMARY = 18;
  private static final int LAYOUT_STATISTICSACT = 19;
  private static final int LAYOUT_STATISTICSFRAGMENT = 20;
  private static final int LAYOUT_VIEWGENERICINFOITEM = 21;
  private static final int LAYOUT_VIEWNUMERICINFOITEM = 22;
  private static final int LAYOUT_VOICERECORDONEEMBEDED = 23;

  // Maps layout resource ids to the binding cases below
  public static final SparseIntArray layoutIds = new SparseIntArray(23);

  static {
    // Keys are R.layout resource ids and values are the case numbers. Adding a layout needs an
    // entry here, a constant above and a case with its tag check; without the entry, getDataBinder
    // returns null for it.
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.acc_alertdialog_common, LAYOUT_ACCALERTDIALOGCOMMON);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.act_edit_category, LAYOUT_ACTEDITCATEGORY);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.act_new_category, LAYOUT_ACTNEWCATEGORY);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.act_record_account_activity, LAYOUT_ACTRECORDACCOUNTACTIVITY);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.act_record_account_new_activity, LAYOUT_ACTRECORDACCOUNTNEWACTIVITY);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.act_record_voice_activity, LAYOUT_ACTRECORDVOICEACTIVITY);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.activity_pay_category_detail, LAYOUT_ACTIVITYPAYCATEGORYDETAIL);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.daily_record_frag, LAYOUT_DAILYRECORDFRAG);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.grid_detail_middle, LAYOUT_GRIDDETAILMIDDLE);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.item_category_hor, LAYOUT_ITEMCATEGORYHOR);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.item_category_new, LAYOUT_ITEMCATEGORYNEW);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.item_generic, LAYOUT_ITEMGENERIC);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.item_listquery, LAYOUT_ITEMLISTQUERY);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.item_monthquerytotal, LAYOUT_ITEMMONTHQUERYTOTAL);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.item_numeric, LAYOUT_ITEMNUMERIC);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.item_reportsummary, LAYOUT_ITEMREPORTSUMMARY);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.statistics_act, LAYOUT_STATISTICSACT);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.statistics_fragment, LAYOUT_STATISTICSFRAGMENT);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.view_generic_info_item, LAYOUT_VIEWGENERICINFOITEM);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.view_numeric_info_item, LAYOUT_VIEWNUMERICINFOITEM);
    layoutIds.put(com.alrelio.lyracss.accountbook.R.layout.voice_record_one_embeded, LAYOUT_VOICERECORDONEEMBEDED);
  }

  /**
   * Single-root path. Example: layoutId R.layout.item_numeric maps to 17, and a view tagged
   * "layout/item_numeric_0" gets a NumericInfoBinding. A tag of "layout/item_numeric_1" raises
   * IllegalArgumentException, and an untagged view raises RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown ids come back as 0 here, which skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from another module's layout may be
      // untagged without failing here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with the suffix _0. The
      // comparison uses equals, so a tag that is not a String also fails the check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCALERTDIALOGCOMMON: {
          if("layout/acc_alertdialog_common_0".equals(tag)) {
            return new app.databinding.AccountAlertDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acc_alertdialog_common is invalid. Received: " + tag);
        }
        // Binding class names here do not match the layout names (account_fragment builds a
        // ToolbarBinding), so look up each pairing in its own case rather than guessing from the
        // name.
        case  LAYOUT_ACCOUNTFRAGMENT: {
          if("layout/account_fragment_0".equals(tag)) {
            return new app.databinding.ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITCATEGORY: {
          if("layout/act_edit_category_0".equals(tag)) {
            return new app.databinding.TitledListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNEWCATEGORY: {
          if("layout/act_new_category_0".equals(tag)) {
            return new RecordEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_new_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECORDACCOUNTACTIVITY: {
          if("layout/act_record_account_activity_0".equals(tag)) {
            return new RecordButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_record_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECORDACCOUNTNEWACTIVITY: {
          if("layout/act_record_account_new_activity_0".equals(tag)) {
            return new RecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_record_account_new_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECORDVOICEACTIVITY: {
          if("layout/act_record_voice_activity_0".equals(tag)) {
            return new EntryFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_record_voice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCATEGORYDETAIL: {
          if("layout/activity_pay_category_detail_0".equals(tag)) {
            return new ToolbarRefreshBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYRECORDFRAG: {
          if("layout/daily_record_frag_0".equals(tag)) {
            return new RecordSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for daily_record_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDDETAILMIDDLE: {
          if("layout/grid_detail_middle_0".equals(tag)) {
            return new ReportFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grid_detail_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHOR: {
          if("layout/item_category_hor_0".equals(tag)) {
            return new ItemCategoryHorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_hor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYNEW: {
          if("layout/item_category_new_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_new is invalid. Received: " + tag);
        }
        // item_generic and view_generic_info_item build different classes,
        // GenericInfoItemBindingImpl and GenericInfoItemBindingImpl2, each only for its own tag.
        case  LAYOUT_ITEMGENERIC: {
          if("layout/item_generic_0".equals(tag)) {
            return new GenericInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTQUERY: {
          if("layout/item_listquery_0".equals(tag)) {
            return new SwipeItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_listquery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHQUERYTOTAL: {
          if("layout/item_monthquerytotal_0".equals(tag)) {
            return new SummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_monthquerytotal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMERIC: {
          if("layout/item_numeric_0".equals(tag)) {
            return new NumericInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_numeric is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTSUMMARY: {
          if("layout/item_reportsummary_0".equals(tag)) {
            return new ItemSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reportsummary is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICSACT: {
          if("layout/statistics_act_0".equals(tag)) {
            return new DetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_act is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICSFRAGMENT: {
          if("layout/statistics_fragment_0".equals(tag)) {
            return new ReminderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGENERICINFOITEM: {
          if("layout/view_generic_info_item_0".equals(tag)) {
            return new GenericInfoItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_generic_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNUMERICINFOITEM: {
          if("layout/view_numeric_info_item_0".equals(tag)) {
            return new ItemInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_numeric_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICERECORDONEEMBEDED: {
          if("layout/voice_record_one_embeded_0".equals(tag)) {
            return new VoiceRecordOneEmbededBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voice_record_one_embeded is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id. The switch cannot reach here
    // while every table value from 1 to 23 has a case.
    return null;
  }

  /**
   * Multi-root overload; only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any table lookup, so that input never throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, an untagged first view still throws RuntimeException, as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // When a tag is present, or the id is unknown, the result is null, since no layout in the
    // table is bound through this overload.
    return null;
  }

  /**
   * Builds a fresh list on each call. It holds the library's base adapters mapper, followed by the
   * mappers from the app.settings and app.calc.ui packages, in that insertion order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.settings.AppDataBinderMapper());
    result.add(new app.calc.ui.BindingMapper());
    return result;
  }
}
