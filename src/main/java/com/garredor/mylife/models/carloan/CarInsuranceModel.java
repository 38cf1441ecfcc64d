/*
 * Opens the insurance-purchase dialog for one coverage at a time. Each method hands the held
 * activity, a fixed coverage code and the caller's callback to the shared DialogLauncher instance,
 * and the choice comes back through that callback.
 */
package com.garredor.mylife.models.carloan;

import android.app.Activity;

import app.callback.string.IndexedStringCallback;
import app.ui.tax.DialogLauncher;

public class CarInsuranceModel {
    public Activity activity;
    public CarInsuranceModel(Activity activity) {
        this.activity = activity;
    }

    //第三方责任险
    public void showThirdPartInsuranceDialog(IndexedStringCallback listener){
        // Codes in use: third party 1, glass 2, body scratch 3, driver seat 4, passenger seat 5.
        // The methods are not declared in code order.
        DialogLauncher.getInstance().showBuyCarInsuranceDialog(activity, 1,listener);
    }

    //车身划痕险
    public void showScratchInsuranceDialog(IndexedStringCallback listener){
        DialogLauncher.getInstance().showBuyCarInsuranceDialog(activity, 3,listener);
    }

    //玻璃单独破碎险
    public void showGlassInsuranceDialog(IndexedStringCallback listener){
        DialogLauncher.getInstance().showBuyCarInsuranceDialog(activity, 2,listener);
    }

    //司机座位险
    public void showPassengerOfDriverInsuranceDialog(IndexedStringCallback listener){
        DialogLauncher.getInstance().showBuyCarInsuranceDialog(activity, 4,listener);
    }

    //乘客位座位险
    public void showPassengerOfPassengerInsuranceDialog(IndexedStringCallback listener){
        DialogLauncher.getInstance().showBuyCarInsuranceDialog(activity, 5,listener);
    }

    public static void platformAdjust(int i) {}
}
