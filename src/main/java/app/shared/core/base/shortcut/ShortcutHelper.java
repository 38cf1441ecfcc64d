/*
 * Builds launcher shortcuts and asks the launcher to pin them through ShortcutManagerCompat, and
 * offers a step that opens this app's details page in system settings. getCore().create(activity)
 * gives a Builder whose setters fill the shortcut's fields; setTarget pairs it with an intent in a
 * Request, whose putExtra calls fill that intent and whose start does the work. The Request keeps
 * a reference to its Builder, so Builder fields are read when start runs, not when setTarget is
 * called, and extras must be put before start. Every result reaches its callback on the main
 * thread.
 */
package app.shared.core.base.shortcut;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Collections;

import app.shared.core.base.shortcut.callback.ShortcutCallback;

/**
 * Pins launcher shortcuts through ShortcutManagerCompat and opens the app's permission settings.
 */
public class ShortcutHelper {

    private static final ShortcutHelper CORE = new ShortcutHelper();

    public static ShortcutHelper getCore() {
        return CORE;
    }

    /** A step that opens the system settings page of this app, where the launcher permission is. */
    public Request toPermissionSettings(final Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        // This Request has no Builder, so its start is replaced, because the base start reads
        // builder fields.
        return new Request(activity, null, intent) {
            @Override
            public void start() {
                activity.startActivity(intent);
            }
        };
    }

    public Builder create(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        final Activity activity;
        String id;
        Drawable icon;
        String shortLabel;
        String longLabel;
        String disabledMessage;
        boolean updateIfExists;
        boolean autoCreate;
        boolean async;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        /** Clears what an earlier use of this builder set, keeping the id. */
        public void prepare() {
            icon = null;
            shortLabel = longLabel = disabledMessage = null;
            updateIfExists = autoCreate = async = false;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setShortLabel(String label) {
            this.shortLabel = label;
        }

        public void setLongLabel(String label) {
            this.longLabel = label;
        }

        public void setDisabledMessage(String message) {
            this.disabledMessage = message;
        }

        public void setUpdateIfExists(boolean updateIfExists) {
            this.updateIfExists = updateIfExists;
        }

        public void setAutoCreate(boolean autoCreate) {
            this.autoCreate = autoCreate;
        }

        public void setAsync(boolean async) {
            this.async = async;
        }

        /** The shortcut will open this activity with the extras put on the request. */
        public Request setTarget(Class<? extends Activity> target) {
            // The target class is fixed here, and each Request.putExtra call adds to this same
            // intent object.
            Intent intent = new Intent(activity, target);
            intent.setAction(Intent.ACTION_VIEW);
            return new Request(activity, this, intent);
        }
    }

    public static class Request {
        final Activity activity;
        final Builder builder;
        final Intent intent;
        ShortcutCallback<Boolean> onCreated;
        ShortcutCallback<Boolean> onAsyncCreate;
        ShortcutCallback<Boolean> onUpdated;
        ShortcutCallback<Boolean> onAutoCreate;
        ShortcutCallback<Boolean> onAsyncAutoCreate;

        Request(Activity activity, Builder builder, Intent intent) {
            this.activity = activity;
            this.builder = builder;
            this.intent = intent;
        }

        public Request putExtra(String name, String value) {
            intent.putExtra(name, value);
            return this;
        }

        public Request putExtra(String name, int value) {
            intent.putExtra(name, value);
            return this;
        }

        public Request putExtra(String name, boolean value) {
            intent.putExtra(name, value);
            return this;
        }

        public void setOnCreated(ShortcutCallback<Boolean> callback) {
            onCreated = callback;
        }

        public void setOnAsyncCreate(ShortcutCallback<Boolean> callback) {
            onAsyncCreate = callback;
        }

        public void setOnUpdated(ShortcutCallback<Boolean> callback) {
            onUpdated = callback;
        }

        public void setOnAutoCreate(ShortcutCallback<Boolean> callback) {
            onAutoCreate = callback;
        }

        public void setOnAsyncAutoCreate(ShortcutCallback<Boolean> callback) {
            onAsyncAutoCreate = callback;
        }

        /**
         * Updates a pinned shortcut of the same id when updating is allowed and asks the launcher
         * to pin this one; each callback set for those steps hears whether its request went out.
         */
        public void start() {
            final Context context = activity.getApplicationContext();
            // The long label falls back to the short label, so a shortcut given only a short label
            // shows that text in both places.
            final ShortcutInfoCompat.Builder info = new ShortcutInfoCompat.Builder(context, builder.id)
                    .setIntent(intent)
                    .setShortLabel(builder.shortLabel)
                    .setLongLabel(builder.longLabel != null ? builder.longLabel : builder.shortLabel);
            if (builder.disabledMessage != null) {
                info.setDisabledMessage(builder.disabledMessage);
            }
            if (builder.icon != null) {
                // The drawable is drawn into a bitmap first, because the icon is built with
                // IconCompat.createWithBitmap.
                info.setIcon(IconCompat.createWithBitmap(toBitmap(builder.icon)));
            }
            Runnable work = new Runnable() {
                @Override
                public void run() {
                    // When updateIfExists is false, no update is tried and updated stays false;
                    // updateShortcuts only changes shortcuts already published with this id.
                    boolean updated = builder.updateIfExists
                            && ShortcutManagerCompat.updateShortcuts(context, Collections.singletonList(info.build()));
                    if (builder.updateIfExists) {
                        tell(onUpdated, updated);
                    }
                    // Pinning is only requested where the launcher supports it, and without that
                    // support created is false without asking. requestPinShortcut gets no callback
                    // intent, so true means the request was sent, not that the user accepted it.
                    boolean created = ShortcutManagerCompat.isRequestPinShortcutSupported(context)
                            && ShortcutManagerCompat.requestPinShortcut(context, info.build(), null);
                    // async decides which of the two create callbacks hears the result. For
                    // example, with async true and only onCreated set, no callback is told.
                    tell(builder.async ? onAsyncCreate : onCreated, created);
                    if (builder.autoCreate) {
                        // The auto-create result is true if either step succeeded. For example, a
                        // failed update (false) and a sent pin request (true) give true.
                        tell(builder.async ? onAsyncAutoCreate : onAutoCreate, updated || created);
                    }
                }
            };
            // With async, the whole work runs on a new thread. Otherwise it runs on the caller's
            // thread before start returns, though the callbacks still arrive later.
            if (builder.async) {
                new Thread(work).start();
            } else {
                work.run();
            }
        }

        private static void tell(final ShortcutCallback<Boolean> callback, final boolean result) {
            if (callback == null) {
                return;
            }
            // Each result is posted to the main looper, so callbacks run on the main thread after
            // the current message, even when start was called on that thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(result);
                }
            });
        }

        private static Bitmap toBitmap(Drawable drawable) {
            // Drawables without an intrinsic size report -1, and the max with 1 keeps the bitmap
            // at least 1x1. For example, a colour drawable gives a 1x1 bitmap filled with its
            // colour.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }
    }
}
