// Stand-in for org.devio:takephoto (not served): starts the gallery pick (ACTION_PICK) or the
// camera (ACTION_IMAGE_CAPTURE into the given uri) and, from the activity's result, hands the
// picked image's path to the listener, or tells it of a cancel.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

/**
 * Starts a gallery or camera pick and hands the returned uri's path to the listener. Unlike the
 * library, onPickMultiple ignores its limit and picks a single image, the stored options are never
 * read, and no cropping, compression or uri-to-file resolving is done.
 */
public class TakePhotoImpl implements TakePhoto {
    static final int PICK_FROM_GALLERY = 1001;
    static final int PICK_FROM_CAPTURE = 1002;
    private static final String KEY_OUT_URI = "takephoto_out_uri";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private TakePhotoOptions options;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        start(intent, PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, PICK_FROM_CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        onPickFromGallery();
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) outPutUri = savedInstanceState.getParcelable(KEY_OUT_URI);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT_URI, outPutUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = requestCode == PICK_FROM_GALLERY ? (data == null ? null : data.getData()) : outPutUri;
        if (uri == null) {
            listener.takeFail(TResult.of(null), "没有获取到照片");
            return;
        }
        String path = uri.getPath() != null ? uri.getPath() : uri.toString();
        listener.takeSuccess(TResult.of(TImage.of(path)));
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "没有可用的应用");
        }
    }
}
