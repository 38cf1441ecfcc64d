/*
 * A lazily created singleton that decodes a country flag image from the assets folder
 * "countries/", adding ".png" to the given name and returning the Bitmap.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;

public class CountryFlagLoader {
    public static CountryFlagLoader instance;
    public static CountryFlagLoader getInstance() {
        if(instance==null){
            instance = new CountryFlagLoader();
        }
        return instance;
    }

    public Bitmap loadCountryFlag(Context context, String countryPath) {
        AssetManager assetManager = context.getAssets();
        InputStream in = null;
        try {
            Log.e("info","图片名字："+"countries/" + countryPath + ".png");
            in = assetManager.open("countries/" + countryPath + ".png");
            // Returns null if the asset can't be opened or decoding throws;
            // BitmapFactory.decodeStream also returns null on its own for data it cannot decode.
            Bitmap bmp = BitmapFactory.decodeStream(in);
            return bmp;
        } catch (Exception e) {
            Log.e("bitmap", "获取图片异常");
        }
        return null;
    }
}
