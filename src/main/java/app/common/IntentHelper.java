/*
 * Builds explicit Intents that open another screen, either plainly, for a result, or with up to
 * four extras, and that close the current activity with a result. Extras always go under the key
 * strings held on the single instance from getInstance. The receiving screen must read them with
 * those same keys and with the matching types (float, int or Serializable) as each method puts
 * them.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class IntentHelper {
    public static IntentHelper instance;

    /**
     * Public and mutable: changing a key here changes what every later call writes and what
     * receivers must read.
     */
    public String dataKey = "data";
    public String dataTwoKey = "dataTwo";
    public String dataThreeKey = "dataThree";
    public String fourKey = "datFour";

    public static IntentHelper getInstance() {
        if (instance == null) {
            instance = new IntentHelper();
        }
        return instance;
    }

    /**
     * The two floats and two ints keep their primitive types as extras, so reading dataKey with
     * getIntExtra returns the default instead of the float; the result comes back to the
     * activity's onActivityResult with requestCode.
     */
    public void startActivityForResultWithData(Activity activity, Class target, int requestCode, float data1, float data2, int data3, int data4) {
        Intent intent = new Intent();
        intent.setClass(activity, target);
        intent.putExtra(dataKey, data1);
        intent.putExtra(dataTwoKey, data2);
        intent.putExtra(dataThreeKey, data3);
        intent.putExtra(fourKey, data4);
        activity.startActivityForResult(intent, requestCode);
    }


    public void startActivity(Context from, Class target) {
        Intent intent = new Intent();
        intent.setClass(from, target);
        from.startActivity(intent);
    }

    public void startActivityWithExtra(Context from, Class target, Serializable extra) {
        Intent intent = new Intent();
        intent.setClass(from, target);
        intent.putExtra(dataKey, extra);
        from.startActivity(intent);
    }


    public void startActivityWithExtras(Context from, Class target, Serializable extra, Serializable extra2) {
        Intent intent = new Intent();
        intent.setClass(from, target);
        intent.putExtra(dataKey, extra);
        intent.putExtra(dataTwoKey, extra2);
        from.startActivity(intent);
    }

    public void startActivityForResult(Activity from, Class target, int code) {
        Intent intent = new Intent();
        intent.setClass(from, target);
        from.startActivityForResult(intent, code);
    }

    /**
     * The Intent resolves its component against the fragment's host activity, so the fragment must
     * be attached; the request is started through the fragment so its own onActivityResult
     * receives the code.
     */
    public void startFragmentForResult(Fragment from, Class target, int code) {
        Intent intent = new Intent();
        intent.setClass(from.getActivity(), target);
        from.startActivityForResult(intent, code);
    }

    /**
     * Puts the same extras in the same order and types as startActivityForResultWithData.
     */
    public void startActivityForResultWithFloats(Activity from, Class target, int code, float f1, float f2, int f3, int f4) {
        Intent intent = new Intent();
        intent.setClass(from, target);
        intent.putExtra(dataKey, f1);
        intent.putExtra(dataTwoKey, f2);
        intent.putExtra(dataThreeKey, f3);
        intent.putExtra(fourKey, f4);
        from.startActivityForResult(intent, code);
    }

    /**
     * Differs from startActivityForResultWithFloats only in that fourKey carries a Serializable,
     * so the receiver reads it with getSerializableExtra.
     */
    public void startActivityForResultWithMixed(Activity from, Class target, int code, float f1, float f2, int f3, Serializable obj) {
        Intent intent = new Intent();
        intent.setClass(from, target);
        intent.putExtra(dataKey, f1);
        intent.putExtra(dataTwoKey, f2);
        intent.putExtra(dataThreeKey, f3);
        intent.putExtra(fourKey, obj);
        from.startActivityForResult(intent, code);
    }

    /**
     * code becomes the caller's resultCode; setResult must precede finish for the Intent to reach
     * the caller, and the class set on the Intent travels with it but does not start anything.
     */
    public void finishWithResultData(Activity from, Class target, int code, String date, Serializable obj) {
        Intent intent = new Intent();
        intent.setClass(from, target);
        intent.putExtra(dataKey, date);
        intent.putExtra(dataTwoKey, obj);
        from.setResult(code, intent);
        from.finish();
    }

    /**
     * Hands the given Intent back unchanged, so its extras use whatever keys the caller chose.
     */
    public void finishWithResultIntent(Activity from, Class target, int code, Intent intent) {
        from.setResult(code, intent);
        from.finish();
    }

    public void finishWithResultExtras(Activity from, Class target, int code, int s, int isImage) {
        Intent intent = new Intent();
        intent.setClass(from, target);
        intent.putExtra(dataKey, s);
        intent.putExtra(dataTwoKey, isImage);
        from.setResult(code, intent);
        from.finish();
    }

    public void finishWithResultExtra(Activity from, Class target, int code, Serializable obj) {
        Intent intent = new Intent();
        intent.setClass(from, target);
        intent.putExtra(dataKey, obj);
        from.setResult(code, intent);
        from.finish();
    }

}
