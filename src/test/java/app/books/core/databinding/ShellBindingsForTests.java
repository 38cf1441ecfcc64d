package app.books.core.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.impl.ActivityHelpBindingImpl;
import app.databinding.impl.ActivityMainBindingImpl;
import app.databinding.impl.ActivitySpashBindingImpl;
import app.databinding.impl.ItemImageBinding;
import app.databinding.impl.SettingsBinding;

import com.qishizhu.shouzhus.R;

/**
 * For tests only: makes the app shell layouts' bindings as the app module's mapper
 * (app.books.core.databinding.AppDataBinderMapper) does, while that mapper still waits for the
 * other modules' mappers it names to be in the build. Delete it when that mapper lands.
 */
public class ShellBindingsForTests extends DataBinderMapper {

    public static void install() {
        try {
            java.lang.reflect.Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            ((MergedDataBinderMapper) field.get(null)).addMapper(new ShellBindingsForTests());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.activity_help) return new ActivityHelpBindingImpl(c, view);
        if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(c, view);
        if (layoutId == R.layout.activity_spash) return new ActivitySpashBindingImpl(c, view);
        if (layoutId == R.layout.alertdialog_textview_common) return new ItemImageBinding(c, view);
        if (layoutId == R.layout.settings_activity) return new SettingsBinding(c, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }
}
