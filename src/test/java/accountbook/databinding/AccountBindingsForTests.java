package accountbook.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.core.base.settings.databinding.DialogNewRecordBinding;
import app.core.base.settings.databinding.DialogRecordBinding;
import app.core.base.settings.databinding.ToastWarnBinding;
import app.databinding.AccountAlertDialogBindingImpl;
import app.databinding.DetailBinding;
import app.databinding.GenericInfoItemBindingImpl;
import app.databinding.GenericInfoItemBindingImpl2;
import app.databinding.ItemCategoryHorBinding;
import app.databinding.ItemInputBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.ListItemBinding;
import app.databinding.NumericInfoBinding;
import app.databinding.RecordBinding;
import app.databinding.RecordEditBinding;
import app.databinding.ReportFragmentBinding;
import app.databinding.TitledListBinding;

import com.alrelio.lyracss.accountbook.R;

import java.lang.reflect.Field;

/**
 * For tests only: makes the record, category and statistics screens' bindings as the account book's mapper
 * (accountbook.databinding.DataBinderMapperImpl) does, while that mapper still waits for the
 * other account book bindings to be in the build; and the record buttons' dialogs as
 * app.settings.AppDataBinderMapper does, which waits for bindings of its own.
 */
public class AccountBindingsForTests extends DataBinderMapper {

    public static void install() {
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            ((MergedDataBinderMapper) field.get(null)).addMapper(new AccountBindingsForTests());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.act_record_account_new_activity) return new RecordBinding(c, view);
        if (layoutId == R.layout.item_numeric) return new NumericInfoBinding(c, view);
        if (layoutId == R.layout.item_generic) return new GenericInfoItemBindingImpl(c, view);
        if (layoutId == R.layout.view_numeric_info_item) return new ItemInputBinding(c, view);
        if (layoutId == R.layout.view_generic_info_item) return new GenericInfoItemBindingImpl2(c, view);
        if (layoutId == R.layout.act_new_category) return new RecordEditBinding(c, view);
        if (layoutId == R.layout.item_category_new) return new ListItemBinding(c, view);
        if (layoutId == R.layout.act_edit_category) return new TitledListBinding(c, view);
        if (layoutId == R.layout.item_category_hor) return new ItemCategoryHorBinding(c, view);
        if (layoutId == R.layout.statistics_act) return new DetailBinding(c, view);
        if (layoutId == R.layout.grid_detail_middle) return new ReportFragmentBinding(c, view);
        if (layoutId == R.layout.item_reportsummary) return new ItemSummaryBinding(c, view);
        if (layoutId == R.layout.acc_alertdialog_common) return new AccountAlertDialogBindingImpl(c, view);
        if (layoutId == R.layout.dialog_new_record) return new DialogNewRecordBinding(c, view);
        if (layoutId == R.layout.dialog_record) return new DialogRecordBinding(c, view);
        if (layoutId == R.layout.toast_warn) return new ToastWarnBinding(c, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }
}
