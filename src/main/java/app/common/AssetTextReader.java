/*
 * Reads a text file bundled in the app's assets into one string, opened by asset name;
 * cityWagesFileName holds one such asset name that callers can pass in.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetTextReader {

    public static String cityWagesFileName = "city_wages.json";

    public static String readAssetText(Context context, String name) {
        String content = "";
        try {
            AssetManager am = context.getAssets();
            InputStream istscore = am.open(name);
            if (istscore != null) {
                InputStreamReader isrCity = new InputStreamReader(istscore);
                BufferedReader infileCity = new BufferedReader(isrCity);
                String lineCity;
                while ((lineCity = infileCity.readLine()) != null) {
                    // readLine strips line terminators and nothing adds them back, so a multi-line
                    // file comes back as a single joined line.
                    content += lineCity;
                }
                istscore.close();
            }
        } catch (FileNotFoundException ex) {

        } catch (IOException e) {
            // On a missing asset or a read error the method still returns, with whatever text was
            // gathered before the failure, or an empty string if nothing was read.
            e.getMessage();
        }
        return content;
    }
}
