package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Resolves colours, drawables and string arrays through the application, so code without a
 * context of its own (the theme holders, adapters, dialogs) can read resources.
 */
public class ResourceHelper {
    private static ResourceHelper instance;

    public static synchronized ResourceHelper getInstance() {
        if (instance == null) {
            instance = new ResourceHelper();
        }
        return instance;
    }

    private Context context() {
        // Every lookup goes through the application context, so an activity's theme attributes are
        // not applied.
        return BaseApplication.instance;
    }

    public int color2(int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    public int getColor2(int resId) {
        return color2(resId);
    }

    public Drawable drawable2(int resId) {
        return ContextCompat.getDrawable(context(), resId);
    }

    public Drawable getDrawable2(int resId) {
        return drawable2(resId);
    }

    public Drawable getDrawable(int resId) {
        return drawable2(resId);
    }

    public List<String> getStringList(int arrayId) {
        // Copied into an ArrayList so callers can add or remove; the list from Arrays.asList alone
        // has a fixed size.
        return new ArrayList<>(Arrays.asList(context().getResources().getStringArray(arrayId)));
    }

    /** Tints a mutable copy of the drawable with the colours given and returns it. */
    public Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // mutate keeps the tint from reaching other drawables loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }
}
