/*
 * Writes a small PNG into the app's cache directory and opens ImageViewActivity with the file's
 * path in the "filepath" extra. It then waits for the PinchImageView to get a drawable and checks
 * that a click on the image finishes the activity.
 */
package com.alrelio.lyracss.basecomponent.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.alrelio.lyracss.basecomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {

    /** A record's photo opens full screen; tapping it closes the screen. */
    @Test
    public void showsThePhotoAndClosesOnTap() throws Exception {
        // The photo goes in the application's cache directory, so the activity reads it only
        // through the absolute path put in the intent.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        // try-with-resources closes the stream, so the PNG is fully written before the activity
        // reads it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class)
                .putExtra("filepath", photo.getAbsolutePath());
        ActivityController<ImageViewActivity> controller =
                Robolectric.buildActivity(ImageViewActivity.class, intent).setup();
        ImageViewActivity activity = controller.get();
        PinchImageView image = activity.findViewById(R.id.image);
        // The drawable arrives later. The loop waits at most 10 seconds, sleeping 20 ms per turn,
        // and drains the main looper each time so posted results are delivered. A load that never
        // finishes ends the wait instead of hanging the test.
        long end = System.currentTimeMillis() + 10000;
        while (image.getDrawable() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Fails here if the 10-second deadline passed with no drawable set.
        assertNotNull(image.getDrawable());
        assertNotNull(activity.mBinding.ibBack.getDrawable());

        image.performClick();
        assertTrue(activity.isFinishing());
    }
}
