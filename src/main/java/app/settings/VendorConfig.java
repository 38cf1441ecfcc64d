/*
 * Maps the mutable static providerId to a display name, with a fallback name for unknown ids.
 */
package app.settings;

public class VendorConfig {
    public static int providerId = 9528;

    public static String providerName() {
        if (providerId == 9528 || providerId == 9529) return "百度";
        else if (providerId == 9527) return "云知声";
        else return "未知";
    }
}
