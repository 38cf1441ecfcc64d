/*
 * Shows the image file named by the "filepath" extra full screen. It loads the file into a
 * PinchImageView with Glide and themes the layout through data binding with ThemeManager. Tapping
 * the image or the back button finishes the activity. getImage is a separate decoder that produces
 * a downsampled bitmap, rotated according to its EXIF orientation.
 */
package com.alrelio.lyracss.basecomponent.view;

import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import app.core.base.settings.databinding.ActivityImageViewBinding;
import app.theme.ThemeManager;
import com.bumptech.glide.Glide;

import com.alrelio.lyracss.basecomponent.R;

import java.io.IOException;

public class ImageViewActivity extends Activity {

    public ActivityImageViewBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the layout is first drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = (ActivityImageViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_view);
        mBinding.setTheme(ThemeManager.Companion.getInstance());

        ImageButton ibBack = findViewById(R.id.ib_back);
        String filepath = getIntent().getStringExtra("filepath");
        PinchImageView image = findViewById(R.id.image);
        Glide.with(this)
                .load(filepath)
                .into(image);
        ibBack.setOnClickListener(v->{
            finish();
        });
        image.setOnClickListener(v->{
            finish();
        });
    }

    /**
     * Decodes in two passes: first the bounds only, to pick a power-of-two sample size aiming at
     * half the screen on the image's longer side, then the pixels. Returns null, and shows a
     * toast, when decoding fails.
     */
    private Bitmap getImage(String filepath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(filepath, options);

        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;

        int bitmapWidth;
        int bitmapHeight;

        // target size is half the screen along the longer side, keeping the aspect ratio
        if (originalWidth > originalHeight) {
            // For a 4000×3000 image on a 1080-px-wide screen, the target is 540 wide and 540 ×
            // 3000 / 4000 = 405 tall.
            bitmapWidth = getWindowManager().getDefaultDisplay().getWidth() / 2;
            bitmapHeight = bitmapWidth * originalHeight / originalWidth;
        } else {
            bitmapHeight = getWindowManager().getDefaultDisplay().getHeight() / 2;
            bitmapWidth = originalWidth * bitmapHeight / originalHeight;
        }

        int inSampleSize = 1;
        if(originalHeight > bitmapHeight || originalWidth > bitmapWidth) {
            final int halfHeight = originalHeight / 2;
            final int halfWidth = originalWidth / 2;


            // Same example: the halves are 2000×1500. The loop moves to size 2 and then 4, and
            // stops because 1500 / 4 = 375 is not above 405. The decode is then 1000×750.
            while((halfHeight / inSampleSize) > bitmapHeight
                    && (halfWidth / inSampleSize) > bitmapWidth) {
                inSampleSize *= 2;
            }
        }
        try {
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeFile(filepath, options);
            if (bitmap == null) {
                Toast.makeText(ImageViewActivity.this,"文件读取失败",Toast.LENGTH_SHORT).show();
                return null;
            }
            ExifInterface exif = null;
            exif = new ExifInterface(filepath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Any other orientation value leaves the matrix as identity, so the bitmap is copied
            // unrotated.
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
            }
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return rotatedBitmap;
        } catch (IOException e) {

        }
        return null;
    }
}
