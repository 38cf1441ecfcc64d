package app.records;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Where the account book keeps its files: the app's external files folder, or its private one
 * when no external storage is mounted.
 */
public class StorageHelper {

    public static File getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is not available.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Null when the folder is missing and cannot be made.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    public static String getFileUri(Context context) {
        return Uri.fromFile(getDir(context)).toString();
    }

    public static String getPath(Context context, String name) {
        return new File(getDir(context), name).getAbsolutePath();
    }

    /** A new .xls file for an export, named after the time it is made; null without a folder. */
    public static String getExportPath(Context context) {
        File dir = getDir(context);
        if (dir == null) {
            return null;
        }
        // Millisecond names keep two exports apart unless both are made in the same millisecond.
        return new File(dir, "records_" + System.currentTimeMillis() + ".xls").getAbsolutePath();
    }
}
