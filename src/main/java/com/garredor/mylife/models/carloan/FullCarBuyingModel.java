/*
 * Helper held around an Activity for the full-purchase screen. It shows short toasts and starts
 * the necessary-cost and commercial-insurance screens for a result, passing the figures they need.
 * It also adds the three cost parts into a total delivered through a callback. Results return to
 * that activity under request codes CommonConstants.codeOne and codeFive, so its result handling
 * must tell them apart.
 */
package com.garredor.mylife.models.carloan;

import android.app.Activity;
import android.widget.Toast;

import app.common.CommonConstants;
import app.common.IntentHelper;

import com.garredor.mylife.views.carloan.CarCommercialInsuranceActivity;
import com.garredor.mylife.views.carloan.CarNecessaryCostActivity;

public class FullCarBuyingModel {
    public Activity context;
     public FullCarBuyingModel(Activity context){
         this.context = context;
     }

    //显示Toast
    public void showToast(String msg){
         Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
     }

    /**
     * 去购车必要费用页面
     * @param vehicleTax 车船税
     * @param purchaseTax 购置税
     * @param feeTerminatedVehicle 报废费
     */
    public void toNecessaryCost(float vehicleTax, float purchaseTax, int feeTerminatedVehicle, int vcMaintainceExpenses){
         IntentHelper.getInstance().startActivityForResultWithFloats(context,
                 CarNecessaryCostActivity.class,
                 CommonConstants.codeOne,
                 vehicleTax,
                 purchaseTax,
                 feeTerminatedVehicle,
                 vcMaintainceExpenses);
    }

    /**
     * 去购车商业保险页面
     * @param bodyOweInsurance 交强险
     * @param vehicleTax 车船税
     * @param purchaseTax 购置税
     * @param carInsurancePriviceBean 车险数据model
     */
    public void toCommercialInsurance(float  bodyOweInsurance, float vehicleTax, int purchaseTax, CarInsurancePriviceBean carInsurancePriviceBean){

        IntentHelper.getInstance().startActivityForResultWithMixed(
                context,
                CarCommercialInsuranceActivity.class,
                CommonConstants.codeFive,
                bodyOweInsurance, vehicleTax, purchaseTax, carInsurancePriviceBean
        );
    }

    /**
     * 所有费用相加，拿到最总总费用
     * @param purchaseCosts 购车的总费用
     * @param mustCost 必要费用的总计
     * @param insurance 保险费用的总计
     */
    public void calculatedTotalPrice(float purchaseCosts, int mustCost, int insurance, CallBack callBack){
          // The sum is computed in float, e.g. 150000.0 + 12000 + 5000 = 167000.0. The callback
          // runs before this method returns, and a null callBack throws NullPointerException.
          float totalPrice = purchaseCosts + mustCost + insurance;
          callBack.getTotalPrice(totalPrice);
    }

    public static void platformAdjust(int i) {}


    /**
     * calculatedTotalPrice回调接口
     */
    public interface CallBack{
        /**
         * Receives the float total computed by calculatedTotalPrice.
         */
        public void getTotalPrice(float price);
    }
}
