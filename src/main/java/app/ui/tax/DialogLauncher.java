/*
 * Builds and shows the app's bottom-anchored selection dialogs. Each show method constructs a
 * dialog with a style and shows it. It then passes the dialog to applyDialogWindow, which sizes it
 * to the display, removes dimming, pins it to the bottom and sets the enter and exit animation.
 * Finally the method feeds the dialog its items and callback. Item lists come from the
 * TaxThresholds and UnitPresets singletons. The launcher is a lazily created singleton and keeps
 * no state of its own.
 */
package app.ui.tax;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.callback.exchange.LoanStringCallback;
import app.callback.status.SingleStatusCallback;
import app.callback.string.IndexedStringCallback;

import com.garredor.mylife.R;
import com.garredor.mylife.views.widget.customdialogs.DialogBuyCarInsurance;
import com.garredor.mylife.views.widget.customdialogs.DialogInputCurrency;
import com.garredor.mylife.views.widget.customdialogs.DialogTaxThreshold;
import com.garredor.mylife.views.widget.customdialogs.ShowSelectRepayTypeDialog;
import com.garredor.mylife.views.widget.customdialogs.beans.DialogSelectDateType;

public class DialogLauncher {

    public static DialogLauncher instance;

    /**
     * Created on the first call and reused by every later call.
     */
    public static DialogLauncher getInstance() {
        if (instance == null) {
            instance = new DialogLauncher();
        }
        return instance;
    }

    public void showTaxThresholdDialog(Activity activity, int twoSelect, IndexedStringCallback callback) {
        DialogTaxThreshold dialog = new DialogTaxThreshold(activity, R.style.dialog);
        // The dialog is shown first, and is given its type, items and callback only after its
        // window has been configured.
        dialog.show();
        applyDialogWindow(activity, Gravity.BOTTOM, dialog, R.style.dialog_more_enter_exit_anim);

        // twoSelect is passed through as the dialog type, and the two threshold items, 5000 and
        // 8000, are built anew for each dialog.
        dialog.setType(twoSelect);
        dialog.setItems(TaxThresholds.getInstance().getThresholds());
        dialog.setCallback(callback);
    }

    public void showBuyCarInsuranceDialog(Activity activity, int type, IndexedStringCallback indexedStringCallback) {
        DialogBuyCarInsurance dialog = new DialogBuyCarInsurance(activity, R.style.dialog_translucent);
        dialog.show();
        applyDialogWindow(activity, Gravity.BOTTOM, dialog, R.style.dialog_more_enter_exit_anim);

        dialog.setType(type);
        // The same type selects the preset list, so a type outside 1 to 7 gives the dialog an
        // empty list.
        dialog.setItems(UnitPresets.getInstance().getPresets(type));
        dialog.setCallback(indexedStringCallback);
    }

    public void showRepayTypeDialog(Activity activity, SingleStatusCallback singleStatusCallback) {
        ShowSelectRepayTypeDialog dialog = new ShowSelectRepayTypeDialog(activity, R.style.dialog_translucent);
        dialog.show();
        applyDialogWindow(activity, Gravity.BOTTOM, dialog, R.style.dialog_more_enter_exit_anim);

        dialog.setCallback(singleStatusCallback);
    }

    public void showCurrencyDialog(Activity activity,
                                   LoanStringCallback callback, DialogInterface.OnDismissListener onDismissListener) {
        DialogInputCurrency dialog = new DialogInputCurrency(activity, R.style.dialog);
        dialog.show();
        // This is the only dialog here that reports dismissal; the caller's listener is set before
        // the window is configured.
        dialog.setOnDismissListener(onDismissListener);
        applyDialogWindow(activity, Gravity.BOTTOM, dialog, R.style.dialog_more_enter_exit_anim);

        dialog.setCallback(callback);
    }

    public void showDateTypeDialog(Activity activity, SingleStatusCallback singleStatusCallback) {
        DialogSelectDateType dialog = new DialogSelectDateType(activity, R.style.dialog);
        dialog.show();
        applyDialogWindow(activity, Gravity.BOTTOM, dialog, R.style.dialog_more_enter_exit_anim);

        dialog.setCallback(singleStatusCallback);
    }

    /**
     * Makes the window as wide and as tall as the default display and clears FLAG_DIM_BEHIND so
     * content behind stays undimmed. It then anchors the content with the given gravity and
     * applies the animation style. setAttributes at the end writes the changed size back to the
     * window.
     */
    public final void applyDialogWindow(Activity activity, int gravity, Dialog currentDialog, int animation) {
        Window window = currentDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Display display = activity.getWindowManager().getDefaultDisplay();
        layoutParams.width = display.getWidth();
        layoutParams.height = display.getHeight();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(gravity);// 设置窗口的显示位置
        window.setWindowAnimations(animation);
        window.setAttributes(layoutParams);
    }
}
