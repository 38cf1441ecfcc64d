/*
 * Static helpers that set text, images, backgrounds and colours on views, resolving drawables by
 * name or id through the application's resources and ResourceHelper. Image lookups by name fall
 * back to an empty ColorDrawable when loading throws. Date text is formatted with SimpleDateFormat
 * and partly enlarged with a RelativeSizeSpan.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ResourceHelper;

import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BindingAdapters {
    public static void setTimeText(TextView view, Date time) {
        // A new formatter is made on each call, using 24-hour hours and minutes in the device
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String timeText=simpleDateFormat.format(time);
        view.setText(timeText);
    }

    public static void setImageResourceByName(AppCompatImageView imageView, String imageName) {
        // An empty name leaves the image as it was; a null name throws here, unlike in
        // setImageIfNotEmpty.
        if (imageName.isEmpty())
            return;
        // getIdentifier returns 0 when no drawable has this name, and that id goes to getDrawable2
        // unchanged.
        int resId = BaseApplication.instance.getResources().getIdentifier(imageName, "drawable", BaseApplication.instance.getPackageName());
        Drawable drawable;
        try {
            drawable = ResourceHelper.getInstance().getDrawable2(resId);
        } catch (Exception e1) {
            // Any exception while loading yields a blank ColorDrawable, so the image is cleared
            // instead of the bind failing.
            drawable = new ColorDrawable();
        }
        imageView.setImageDrawable(drawable);

    }

    public static void setDateSpanText(TextView view, Date inputTime, boolean showMonth) {
        Calendar c=Calendar.getInstance();

        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();
        if (showMonth) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yyyy");
            String finalText = simpleDateFormat.format(inputTime);
            spannableStringBuilder.append(finalText);
            // Enlarges the two month digits at the front of MM/yyyy; the year branch below
            // enlarges all four digits instead.
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.5454545454545f), 0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            String finalText = simpleDateFormat.format(inputTime);
            spannableStringBuilder.append(finalText);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.5454545454545f), 0,4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        view.setText(spannableStringBuilder);

    }

    public static void setBackgroundWithPadding(View view, int resourceId) {
        view.setBackgroundResource(resourceId);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Top and bottom padding become 1 pixel while left and right are kept; views that are
            // not TextViews get only the background.
            textView.setPadding(textView.getPaddingLeft(), 1, textView.getPaddingRight(), 1);
        }
    }

    public static void setImageIfNotEmpty(AppCompatImageView imageView, String imageRef) {
        if (imageRef!=null && !imageRef.isEmpty()){
            int resId = BaseApplication.instance.getResources().getIdentifier(imageRef, "drawable", BaseApplication.instance.getPackageName());
            Drawable drawable;
            try {
                drawable = ResourceHelper.getInstance().getDrawable2(resId);
            } catch (Exception e1) {
                drawable = new ColorDrawable();
            }
            imageView.setImageDrawable(drawable);
        }
    }

    public static void setTextColorResource(TextView textView, int resourceId) {
        textView.setTextColor(ResourceHelper.getInstance().getColor2(resourceId));
    }

    public static ColorDrawable createColorDrawable(int resourceId) {
        // The int is used directly as an ARGB colour value and is not looked up as a resource.
        return new ColorDrawable(resourceId);
    }

    public static void setActivatedState(View view, boolean enable){
        view.setActivated(enable);
    }

    public static void setImageResourceId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setBackgroundResourceId(View view, int bgId) {
        view.setBackgroundResource(bgId);
    }

    /**
     * The note search bar's backgrounds: a drawable resource id (the button frames) or a colour
     * value (the bar itself), as the theme hands them.
     */
    public static void applyBackground(View view, int background) {
        // App resource ids carry package id 0x7f in their top byte. For example, 0x7f080012 >>> 24
        // is 0x7f, so it is set as a resource. The unsigned shift keeps an opaque colour such as
        // 0xFF336699 at 0xFF instead of a negative value, so it goes to setBackgroundColor.
        if ((background >>> 24) == 0x7f) {
            view.setBackgroundResource(background);
        } else {
            view.setBackgroundColor(background);
        }
    }

    /** Tints an icon: the text of an icon-font TextView, or the picture of an ImageView. */
    public static void setIconColor(View view, int color) {
        // TextView is checked first, and any view type other than TextView or ImageView is left
        // untouched.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        }
    }

}
