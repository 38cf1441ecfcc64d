/*
 * Returns Build.MANUFACTURER, which StatusBarUtils uses to choose vendor-specific status bar
 * handling.
 */
package app.util;

public class ManufacturerUtils {
    public static String getManufacturer(){
        return android.os.Build.MANUFACTURER;
    }
}
