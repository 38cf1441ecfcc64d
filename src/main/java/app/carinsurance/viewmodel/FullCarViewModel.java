/*
 * Holds the full-payment car purchase screen's state as bindable strings and computes the
 * necessary cost, insurance premium and total price from it. Setting the naked price, from the
 * watcher or updateNakedPrice, recomputes the necessary cost and the insurance. The displacement
 * and seat pickers zero vehicleTax and recompute the cost, and the seat picker also reprices
 * insurance. Insurance is kept in insuranceBean: the first pass builds it with every cover
 * selected, and later passes reprice only the selected covers. Every setter except
 * setCarInsurancePriviceBean notifies data binding by its BR id, while toasts and navigation go
 * through a FullCarBuyingModel built from the same Activity.
 */
package app.carinsurance.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import app.BR;
import app.carinsurance.BaseViewModel;
import app.common.CommonConstants;
import app.common.NumberTextUtils;
import app.common.UnitCalculator;
import app.common.text.SimpleTextWatcher;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarInsurancePriviceBean;
import com.garredor.mylife.models.carloan.FullCarBuyingModel;
import com.garredor.mylife.views.widget.custompopwindow.ShowListStringPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.callback.string.StringCallback;

public class FullCarViewModel extends BaseViewModel {
    /**
     * Used here only for toasts and for starting the insurance and necessary-cost screens.
     */
    public final FullCarBuyingModel model;
    //裸车价
    public String nakedPrice = "0";
    //总价
    public String totalPrice;
    //排量
    public String displacement = "1.6-2.0L";
    //座位数
    public String seatNum = "6座以下";
    //必要费用
    public String necessaryCost;
    //保险费用
    public String insurance;
    //车船税
    public int vehicleTax;
    //保险费用集合计算类
    public CarInsurancePriviceBean insuranceBean;
    public Activity context;

    public FullCarViewModel(Activity context) {
        this.model = new FullCarBuyingModel(context);
        this.context = context;
    }


    //排量观察者
    private SimpleTextWatcher displacementWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Sets the displacement text only, with no tax reset and no cost recompute.
            setDisplacement(s.toString());
        }
    };

    //裸车价观察者
    public TextWatcher nakedPriceWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit goes through setNakedPrice, so the cost and insurance are recomputed on
            // each keystroke.
            setNakedPrice(s.toString());
        }
    };

    /**
     * 显示排量选择框
     */
    public void showDisplacementPicker(View view) {
        List<String> mList1 = new ArrayList<>();
        mList1.add("1.0L");
        mList1.add("1.0-1.6L");
        mList1.add("1.6-2.0L");
        mList1.add("2.0-2.5L");
        mList1.add("2.5-3.0L");
        mList1.add("3.0-4.0L");
        mList1.add("4.0L以上");

        //显示
        ShowListStringPop showListStringPop = new ShowListStringPop(context, mList1);
        showListStringPop.showPopupWindow(view);
        //监听
        showListStringPop.setShowStringListPopCallBack(new StringCallback() {
            @Override
            public void onResult(String result) {
                if (TextUtils.equals(result, "1.0L")) {
                    // getRealDipacement later turns "0.8L" into 0.8f + 0.1f, about 0.9.
                    result = "0.8L";
                }

                // Order matters: the displacement is stored and the tax zeroed before the
                // recompute, so the tax is taken from the new displacement tier.
                setDisplacement(result);
                vehicleTax = 0;
                refreshNecessaryCost(FullCarViewModel.this);
            }
        });

    }

    /**
     * 显示座位数选择框
     */
    public void showSeatNumPicker(View view) {
        List<String> mList1 = new ArrayList<>();
        mList1.add("6座以下");
        mList1.add("6座及以上");
        //显示
        ShowListStringPop showListStringPop = new ShowListStringPop(context, mList1);
        showListStringPop.showPopupWindow(view);

        //监听
        showListStringPop.setShowStringListPopCallBack(new StringCallback() {
            @Override
            public void onResult(String result) {
                setSeatNum(result);
                vehicleTax = 0;
                refreshNecessaryCost(FullCarViewModel.this);
                // The insurance is repriced as well because the third-party, vehicle-loss and
                // theft prices take the seat count as input.
                initInsuranceAllselected();
            }
        });

    }

    /**
     * Forwards to the instance method; the picker callbacks use it with FullCarViewModel.this.
     */
    public static void refreshNecessaryCost(FullCarViewModel carBuyingVM) {

        carBuyingVM.calculateNecessaryCost();
    }

    /**
     * 计算必要费用
     */
    public final void calculateNecessaryCost() {
        // Any failure blanks the cost instead of crashing, e.g. a price of "." fails
        // Float.parseFloat, or a typed displacement shorter than three characters fails substring.
        try {
            if (TextUtils.isEmpty(getNakedPrice()) || TextUtils.equals("0", getNakedPrice())) {
                setNecessaryCost("");
            } else {
                int nakePrice = UnitCalculator.getInstance().convertTaxAmount(Float.parseFloat(getNakedPrice()), 0);
                int displacement = UnitCalculator.getInstance().valueTierByRatio(getRealDipacement(getDisplacement()));
                int seatNum = UnitCalculator.getInstance().levelBase(getRealSeatNum(getSeatNum()));
                // An existing non-zero tax is kept; only a zeroed tax is replaced by the
                // displacement tier value.
                if (vehicleTax == 0) {
                    vehicleTax = displacement;
                }
                // The cost is the sum of the calculator's baseUnit, the price-based amount, the
                // tax and the seat-based amount.
                int necessaryCost = UnitCalculator.getInstance().baseUnit + nakePrice + vehicleTax + seatNum;
                setNecessaryCost(necessaryCost + "");
            }
        } catch (Exception e) {
            setNecessaryCost("");
        }

    }

    /**
     * 跳转到商用车险种选择Activity
     */
    public void goCommercialInsurance(View view) {
        // Unlike the presenter's check for ".", any string that Float.valueOf cannot parse is
        // rejected here.
        if (TextUtils.isEmpty(nakedPrice) || TextUtils.equals(nakedPrice, "0") || isNotNumber(nakedPrice)) {
            model.showToast(context.getResources().getString(R.string.input_naked_price));
        } else if (TextUtils.isEmpty(displacement) || TextUtils.equals(displacement, "0")) {
            model.showToast(context.getResources().getString(R.string.input_displacement));
        } else if (TextUtils.isEmpty(seatNum) || TextUtils.equals(seatNum, "0")) {
            model.showToast(context.getResources().getString(R.string.input_seat_num));
        } else {
            float displacement = getRealDipacement(this.displacement);
            int seatNum = getRealSeatNum(this.seatNum);
            model.toCommercialInsurance(Float.valueOf(nakedPrice), displacement, seatNum, getCarInsurancePriviceBean());
        }

    }

    /**
     * Parses the first three characters and adds 0.1, so each label maps just above its lower
     * bound: "2.0-2.5L" gives 2.1 and "4.0L以上" gives 4.1. The input must start with a
     * three-character number, or substring or parsing throws.
     */
    public final float getRealDipacement(String displacement) {
        //裁剪数据.
        String real = displacement.substring(0, 3);
        return Float.valueOf(real) + 0.1f;
    }

    public final int getRealSeatNum(String num) {
        // Only the exact label "6座以下" yields 5; any other value, including "6座及以上" and null,
        // yields 7.
        if (TextUtils.equals("6座以下", num)) {
            return 5;
        } else {
            return 7;
        }
    }

    /**
     * 跳转到必要费用Activity
     */
    public void goNecessaryCost(View view) {
        if (TextUtils.isEmpty(nakedPrice) || TextUtils.equals(nakedPrice, "0") || isNotNumber(nakedPrice)) {
            model.showToast(context.getResources().getString(R.string.input_naked_price));
        } else if (TextUtils.isEmpty(displacement) || TextUtils.equals(displacement, "0")) {
            model.showToast(context.getResources().getString(R.string.input_displacement));
        } else if (TextUtils.isEmpty(seatNum) || TextUtils.equals(seatNum, "0")) {
            model.showToast(context.getResources().getString(R.string.input_seat_num));
        } else {
            float displacement = getRealDipacement(this.displacement);
            int seatNum = getRealSeatNum(this.seatNum);
            Log.e("info", "传过去的排量:" + displacement);
            model.toNecessaryCost(Float.valueOf(nakedPrice), displacement, seatNum, vehicleTax);
        }

    }

    public String getNakedPrice() {
        Log.e("nakePrice", "获取裸车价：" + nakedPrice);
        return nakedPrice;
    }

    /**
     * The field is updated and binding is notified after the recomputes. An empty or "0" price
     * clears only the cost, leaving the insurance and its bean unchanged, while "." passes this
     * check and both recomputes then blank their results in their catch blocks.
     */
    public void setNakedPrice(String nakedPrice) {
        this.nakedPrice = nakedPrice;
        Log.e("nakePrice", "输入裸车价：" + nakedPrice);
        if (TextUtils.isEmpty(nakedPrice) || TextUtils.equals("0", nakedPrice)) {
            setNecessaryCost("");
        } else {
            calculateNecessaryCost();
            initInsuranceAllselected();
        }
        notifyPropertyChanged(BR.nakedPrice);
    }

    public CarInsurancePriviceBean getCarInsurancePriviceBean() {
        return insuranceBean;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getNecessaryCost() {
        return necessaryCost;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setNecessaryCost(String necessaryCost) {
        this.necessaryCost = necessaryCost;
        notifyPropertyChanged(BR.necessaryCost);
    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
        notifyPropertyChanged(BR.seatNum);
    }

    /**
     * 初始化险种选择集合.
     * 当且仅当 为null时初始化一次,此后只需计算不需初始化
     * 输入裸车价后,保存保险费用的集合类
     */
    public void initInsuranceAllselected() {
        // Any exception, such as an unparsable price, leaves the insurance blank.
        try {
            if (TextUtils.isEmpty(getNakedPrice()) || TextUtils.equals("0", getNakedPrice())) {
                setInsurance("");
            } else {

                //初始化险种集合
                if (null == getCarInsurancePriviceBean()) {
                    CarInsurancePriviceBean bean = new CarInsurancePriviceBean();
                    //险种详情....
                    //vehicleLossIsSelect  vehiclLossPrice
                    bean.setThirdPartIsSelected(true);
                    bean.setThirdPartDes("100万");
                    //计算第三者责任险价格
                    String des = NumberTextUtils.toNumberText(bean.getThirdPartDes());
                    int price = UnitCalculator.getInstance().tableLookupByAmount(
                            Integer.parseInt(des) * 10000, getRealSeatNum(getSeatNum()));
                    bean.setThirdPartPrice(price);

                    //vehicleLossIsSelect 车辆损失险
                    bean.setVehicleLossIsSelect(true);
                    //计算车辆损失险价格
                    int lossPrice = UnitCalculator.getInstance().scaleFloatByLevel(Float.parseFloat(getNakedPrice()), getRealSeatNum(getSeatNum()));
                    bean.setVehiclLossPrice(lossPrice);

                    //noLiabilityIsSelected 免赔额
                    bean.setNoLiabilityIsSelected(true);
                    //计算免赔额
                    bean.setNoLiabilityPrice(UnitCalculator.getInstance().fractionOfInt(bean.getThirdPartPrice()));

                    //excludingDeductibleIsSelected 不计免赔
                    bean.setExcludingDeductibleIsSelected(true);
                    //不计免赔价格
                    int excludingDeductible = UnitCalculator.getInstance().sumFraction(bean.getThirdPartPrice(), bean.getVehiclLossPrice());
                    bean.setExcludingDeductiblePrice(excludingDeductible);

                    //wholeCarTheftRescue 全车盗抢险
                    bean.setWholeCarTheftRescueIsSelected(true);
                    //全车盗抢救援 价格
                    int theftRescueMoney = UnitCalculator.getInstance().scaleSmall(Float.parseFloat(getNakedPrice()), getRealSeatNum(getSeatNum()));
                    bean.setWholeCarTheftRescurePrice(theftRescueMoney);

                    //Autoignition  自燃
                    bean.setAutoignitionIsSelected(true);
                    //自燃 价格
                    int autoignitionNum = UnitCalculator.getInstance().scaleByTiny(Float.parseFloat(getNakedPrice()));
                    bean.setAutoignitionPrice(autoignitionNum);

                    //galsses 玻璃险
                    bean.setGalssesIsSelected(true);
                    bean.setGalssesDes("国产");
                    //玻璃险价格
                    boolean isHome = TextUtils.equals(bean.getGalssesDes(), CommonConstants.originDomestic);
                    int galssesPrice = UnitCalculator.getInstance().rateByFlag(isHome, Float.parseFloat(getNakedPrice()));
                    bean.setGalssesPrice(galssesPrice);

                    //bodyScratch 车身刮痕险
                    bean.setBodyScratchIsSelected(true);
                    //车身刮痕险 价格
                    bean.setBodyScratchDes("2千");
                    int scratchPrice = UnitCalculator.getInstance().rangeCodeToValue(bean.getBodyScratchDes());
                    bean.setBodyScratchPrice(scratchPrice);

                    //wading 涉水险
                    bean.setWadingIsSelected(true);
                    //涉水险 价格
                    int wading = UnitCalculator.getInstance().fractionOfFloat(Float.parseFloat(getNakedPrice()));
                    bean.setWadingPrice(wading);

                    //driverInCar 车上人员险
                    bean.setDriverInCarIsSelected(true);
                    //驾驶员
                    bean.setDriverInCarDes("1万");
                    //驾驶员价格
                    int driverPrice = UnitCalculator.getInstance().parseTimes42(bean.getDriverInCarDes());
                    bean.setDriverInCarPrice(driverPrice);

                    //passengerInCar 乘客
                    bean.setPassengerInCarIsSelected(true);
                    //乘客
                    bean.setPassengerInCarDes("1万");
                    //乘客价格
                    int passengerNum = UnitCalculator.getInstance().parseTimes108(bean.getPassengerInCarDes());
                    bean.setPassengerInCarPrice(passengerNum);

                    // Sums all eleven cover prices, since every cover is selected on the first
                    // build.
                    int total = bean.getThirdPartPrice() + bean.getVehiclLossPrice() + bean.getNoLiabilityPrice() +
                            bean.getExcludingDeductiblePrice() + bean.getWholeCarTheftRescurePrice() + bean.getAutoignitionPrice() +
                            bean.getGalssesPrice() + bean.getBodyScratchPrice() + bean.getWadingPrice() +
                            bean.getDriverInCarPrice() + bean.getPassengerInCarPrice();
                    //计算总价格
                    bean.setTotalPrice(total + "");
                    // The bean is stored before the insurance is set, so every later call takes
                    // the repricing branch.
                    setCarInsurancePriviceBean(bean);
                    //计算总保险费
                    setInsurance(total + "");
                } else {
                    //从新计算险种集合的值

                    CarInsurancePriviceBean bean = getCarInsurancePriviceBean();
                    int total = 0;

                    if (bean.isThirdPartIsSelected()) {
                        //计算第三者责任险价格
                        String des = NumberTextUtils.toNumberText(bean.getThirdPartDes());
                        int price = UnitCalculator.getInstance().tableLookupByAmount(
                                Integer.parseInt(des) * 10000, getRealSeatNum(getSeatNum()));
                        bean.setThirdPartPrice(price);
                        total += bean.getThirdPartPrice();
                    }


                    if (bean.isVehicleLossIsSelect()) {
                        int lossPrice = UnitCalculator.getInstance().scaleFloatByLevel(Float.parseFloat(getNakedPrice()), getRealSeatNum(getSeatNum()));
                        bean.setVehiclLossPrice(lossPrice);
                        total += bean.getVehiclLossPrice();
                    }

                    if (bean.isNoLiabilityIsSelected()) {
                        //免赔额
                        int theftRescueMoney = UnitCalculator.getInstance().fractionOfInt(bean.getThirdPartPrice());
                        bean.setNoLiabilityPrice(theftRescueMoney);
                        total += bean.getNoLiabilityPrice();
                    }

                    if (bean.isExcludingDeductibleIsSelected()) {
                        //不计免赔
                        int excludingDeductible = UnitCalculator.getInstance().sumFraction(bean.getThirdPartPrice(), bean.getVehiclLossPrice());
                        bean.setExcludingDeductiblePrice(excludingDeductible);
                        total += bean.getExcludingDeductiblePrice();
                    }

                    if (bean.isWholeCarTheftRescueIsSelected()) {
                        //全车盗抢救援 价格
                        int theftRescueMoney = UnitCalculator.getInstance().scaleSmall(Float.parseFloat(getNakedPrice()), getRealSeatNum(getSeatNum()));
                        bean.setWholeCarTheftRescurePrice(theftRescueMoney);
                        total += bean.getWholeCarTheftRescurePrice();
                    }

                    if (bean.isAutoignitionIsSelected()) {
                        //Autoignition  自燃
                        int autoignitionNum = UnitCalculator.getInstance().scaleByTiny(Float.parseFloat(getNakedPrice()));
                        bean.setAutoignitionPrice(autoignitionNum);
                        total += bean.getAutoignitionPrice();
                    }

                    if (bean.isGalssesIsSelected()) {
                        //玻璃险价格
                        boolean isHome = TextUtils.equals(bean.getGalssesDes(), CommonConstants.originDomestic);
                        int galssesPrice = UnitCalculator.getInstance().rateByFlag(isHome, Float.parseFloat(getNakedPrice()));

                        bean.setGalssesPrice(galssesPrice);
                        total += bean.getGalssesPrice();
                    }

                    if (bean.isBodyScratchIsSelected()) {
                        //车身刮痕险 价格
                        int scratchPrice = UnitCalculator.getInstance().rangeCodeToValue(bean.getBodyScratchDes());
                        bean.setBodyScratchPrice(scratchPrice);
                        total += bean.getBodyScratchPrice();
                    }

                    if (bean.isWadingIsSelected()) {
                        //涉水险 价格
                        int wading = UnitCalculator.getInstance().fractionOfFloat(Float.parseFloat(getNakedPrice()));
                        bean.setWadingPrice(wading);
                        total += bean.getWadingPrice();
                    }

                    if (bean.isDriverInCarIsSelected()) {
                        //驾驶员价格
                        int driverPrice = UnitCalculator.getInstance().parseTimes42(bean.getDriverInCarDes());
                        bean.setDriverInCarPrice(driverPrice);
                        total += bean.getDriverInCarPrice();
                    }

                    if (bean.isPassengerInCarIsSelected()) {
                        //乘客价格
                        int passengerNum = UnitCalculator.getInstance().parseTimes108(bean.getPassengerInCarDes());
                        bean.setPassengerInCarPrice(passengerNum);
                        total += bean.getPassengerInCarPrice();
                    }
                    //计算总价格
                    bean.setTotalPrice(total + "");
                    // Stores the same bean reference again; no binding notification is raised for
                    // the bean.
                    setCarInsurancePriviceBean(bean);
                    //计算总保险费
                    setInsurance(total + "");
                }
            }
        } catch (Exception e) {
            setInsurance("");
        }

    }

    public void setCarInsurancePriviceBean(CarInsurancePriviceBean carInsurancePriviceBean) {
        this.insuranceBean = carInsurancePriviceBean;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
        notifyPropertyChanged(BR.displacement);
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(BR.totalPrice);
    }

    /**
     * 输入框同步
     */
    public void updateNakedPrice(String parse, boolean isUpdate) {
        // Passes the text to setNakedPrice, which triggers the same recomputes as typing into the
        // field.
        setNakedPrice(parse);
    }

    /**
     * 计算总价
     */
    public void calculateTotalPrice(View view) {
        // Total calculation needs a price of at least 10000, which is stricter than the
        // empty-or-"0" check used elsewhere. Non-numeric input is treated as too low.
        if (TextUtils.isEmpty(nakedPrice) || isNotNumber(nakedPrice) || Float.valueOf(nakedPrice) < 10000) {
            model.showToast(context.getResources().getString(R.string.input_naked_price));
        } else if (TextUtils.isEmpty(necessaryCost) || Integer.parseInt(necessaryCost) == 0) {
            model.showToast(context.getResources().getString(R.string.count_nessceary_first));
        } else if (TextUtils.isEmpty(insurance) || Integer.parseInt(insurance) == 0) {
            model.showToast(context.getResources().getString(R.string.count_insrance_first));
        } else {

            //计算总价
            this.totalPrice = (Float.valueOf(nakedPrice) + Integer.parseInt(necessaryCost) +
                    Integer.parseInt(insurance)) + "";
            BigDecimal m = new BigDecimal(this.totalPrice);
            m = m.setScale(2, BigDecimal.ROUND_HALF_UP);
            setTotalPrice(m.toPlainString());

        }
    }

    /**
     * Returns true only on NumberFormatException, so forms that Float.valueOf accepts, such as
     * "1e5", count as numbers. Callers check for empty first, because a null would raise
     * NullPointerException instead.
     */
    private static boolean isNotNumber(String price) {
        try {
            Float.valueOf(price);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
        notifyPropertyChanged(BR.insurance);
    }
}
