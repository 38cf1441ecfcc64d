/*
 * Data-binding model for the car-loan calculator. Bound String fields hold the user's inputs and
 * the derived figures, and each setter calls notifyPropertyChanged so bound views refresh. Setting
 * the bare price drives two results: calculateNecessaryCost sums several UnitCalculator amounts
 * into nessearyCost, and initInsuranceAllselected builds or refreshes the CarInsurancePriviceBean
 * and copies its total into insurance. Both read the current displacement and seat label through
 * getters, so set those before the price. Setting displacement or seats alone recomputes nothing.
 * The price is read with Float.parseFloat, so a non-numeric price string throws.
 */
package com.garredor.mylife.models.carloan;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.BR;
import app.common.CommonConstants;
import app.common.NumberTextUtils;
import app.common.UnitCalculator;

public class CarLoanModel extends BaseObservable {
    /**
     * Bare price as typed. The constructor's "0" counts as no price in setNakePrice and in both
     * calculations.
     */
    public String nakePrice;
    /**
     * A label, not a count; getRealSeatNum turns it into 5 or 7.
     */
    public String seatNum;
    /**
     * A range label like the default "1.6-2.0L"; getRealDipacement reads only its first three
     * characters.
     */
    public String displacement;
    public String insurance;
    public String unnecessaryExpenses;
    public String nessearyCost;
    public String totalPrice;
    /**
     * Ratio, term, down payment and monthly amount are only stored and announced here. No method
     * in this class computes one from another.
     */
    public String downPaymentRatio;
    public String downPaymentAmount;
    public String loanTerm;
    public String monthlyAmount;

    /**
     * Null until the first priced call to initInsuranceAllselected, which creates it with every
     * coverage selected. Later calls reuse it and honour its flags.
     */
    public CarInsurancePriviceBean carInsurancePriviceBean;//保险数据模型

    public CarInsurancePriviceBean getCarInsurancePriviceBean() {
        return carInsurancePriviceBean;
    }

    public void setCarInsurancePriviceBean(CarInsurancePriviceBean carInsurancePriviceBean) {
        this.carInsurancePriviceBean = carInsurancePriviceBean;
    }

    /**
     * Cached tax tier. The first necessary-cost calculation fills it from valueTierByRatio while
     * it is 0, and later calls keep it. A later displacement change therefore does not alter it
     * unless it is reset to 0.
     */
    public int vehicleAndVesselTaxm;

    /**
     * The defaults match the labels the helpers expect: "6座以下" gives 5 seats and "1.6-2.0L" gives
     * a displacement of 1.6 + 0.1 = 1.7. Insurance and the necessary cost stay null until a price
     * is set.
     */
    public CarLoanModel(){
        this.displacement = "1.6-2.0L";
        this.nakePrice = "0";
        this.seatNum = "6座以下";
        this.downPaymentRatio = "30";
        this.loanTerm = "3";
        vehicleAndVesselTaxm = 0;

    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
        notifyPropertyChanged(BR.seatNum);
    }


    //获取真实座位数
    public int getRealSeatNum(String seatNum){
        // Only the exact "6座以下" label gives 5. Every other string, null included, gives 7.
        if (TextUtils.equals("6座以下",seatNum)){
            return 5;
        }
        return 7;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
        notifyPropertyChanged(BR.displacement);
    }

    //获取真实排量
    public float getRealDipacement(String displacement){
        // Takes the lower bound and adds 0.1, e.g. "1.6-2.0L" gives 1.6 + 0.1 = 1.7. Fewer than
        // three characters makes substring throw, and a non-numeric start makes Float.valueOf
        // throw.
        String str = displacement.substring(0, 3);
        float ff = Float.valueOf(str);
        ff += 0.1F;
        return ff;
    }

    public String getNakePrice() {
        return nakePrice;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
        notifyPropertyChanged(BR.insurance);
    }

    /**
     * An empty or "0" price clears the necessary cost; any other price recomputes the cost and the
     * insurance. A lone "." is no price yet: both clear themselves.
     */
    public void setNakePrice(String nakePrice) {
        this.nakePrice = nakePrice;
        if(TextUtils.isEmpty(nakePrice) || TextUtils.equals("0", nakePrice)){
            // Insurance keeps its last value in this branch; only the necessary cost is cleared.
            setNessearyCost("");
        }else {
            // The cost is computed before the insurance, but neither reads the other's result.
            calculateNecessaryCost();
            initInsuranceAllselected();
        }
        notifyPropertyChanged(BR.nakePrice);
    }

    //计算必要费用
    public void calculateNecessaryCost(){
        // Repeats the no-price check so that a direct call never reaches parseFloat with an empty,
        // zero or lone-dot price.
        if (TextUtils.isEmpty(getNakePrice()) || TextUtils.equals("0", getNakePrice()) || TextUtils.equals(".", getNakePrice())){
            setNessearyCost("");
            return;
        }
        float p = Float.parseFloat(getNakePrice());
        // Four terms go into the sum: convertTaxAmount of the price with second argument 0, the
        // cached tax tier, levelBase of the real seat count, and the fixed baseUnit.
        int vc = UnitCalculator.getInstance().convertTaxAmount(p, 0.0F);
        int vt = UnitCalculator.getInstance().valueTierByRatio(getRealDipacement(getDisplacement()));
        int vsp = UnitCalculator.getInstance().levelBase(getRealSeatNum(getSeatNum()));
        if (vehicleAndVesselTaxm == 0)
            vehicleAndVesselTaxm = vt;
        int baseUnit = UnitCalculator.getInstance().baseUnit;
        // The ints are added left to right before + "" applies, so 10000 + 300 + 950 + 500 gives
        // "11750", not joined digits.
        String nessearyCost = vc + vehicleAndVesselTaxm + vsp + baseUnit+"";
        setNessearyCost(nessearyCost);
    }

      //初始化保险都为选中
    public void initInsuranceAllselected(){
        // Clears insurance but leaves the bean as it was.
        if (TextUtils.isEmpty(getNakePrice()) || TextUtils.equals("0", getNakePrice()) || TextUtils.equals(".", getNakePrice())) {
            setInsurance("");
            return;
        }
        // The first priced call builds a quote with every coverage selected and default options.
        // Later calls keep the user's selections and options and only recompute prices.
        if (getCarInsurancePriviceBean() == null) {
            CarInsurancePriviceBean carInsurancePriviceBean = new CarInsurancePriviceBean();

            carInsurancePriviceBean.setThirdPartIsSelected(true);
            carInsurancePriviceBean.setThirdPartDes("100万");
            String thirdPartDes1 = NumberTextUtils.toNumberText(carInsurancePriviceBean.getThirdPartDes());
            // For "100万", if toNumberText returns "100", the lookup amount is 100 * 10000 =
            // 1000000, paired with the real seat count.
            int thirdPartDes2 = Integer.parseInt(thirdPartDes1) * 10000;
            int thirdPartPrice = UnitCalculator.getInstance().tableLookupByAmount(thirdPartDes2, getRealSeatNum(getSeatNum()));
            carInsurancePriviceBean.setThirdPartPrice(thirdPartPrice);


            carInsurancePriviceBean.setVehicleLossIsSelect(true);
            float nakePrice = Float.parseFloat(getNakePrice());
            int carInsurancePrice = UnitCalculator.getInstance().scaleFloatByLevel(nakePrice, getRealSeatNum(getSeatNum()));
            carInsurancePriviceBean.setVehiclLossPrice(carInsurancePrice);


            carInsurancePriviceBean.setNoLiabilityIsSelected(true);
            int thirdPartPrice1 = carInsurancePriviceBean.getThirdPartPrice();
            // Must follow the third-party step, because it reads the third-party price just
            // stored.
            int no = UnitCalculator.getInstance().fractionOfInt(thirdPartPrice1);
            carInsurancePriviceBean.setNoLiabilityPrice(no);


            // Needs both the third-party and vehicle-loss prices already stored.
            carInsurancePriviceBean.setExcludingDeductibleIsSelected(true);
            int thirdPartPrice2 = carInsurancePriviceBean.getThirdPartPrice();
            int carInsurancePrice1 = carInsurancePriviceBean.getVehiclLossPrice();
            int duc = UnitCalculator.getInstance().sumFraction(thirdPartPrice2,carInsurancePrice1);
            carInsurancePriviceBean.setExcludingDeductiblePrice(duc);


            carInsurancePriviceBean.setWholeCarTheftRescueIsSelected(true);
            float nakePrice1 = Float.parseFloat(getNakePrice());
            int wholeCarTheftRescurePrice =UnitCalculator.getInstance()
                    .scaleSmall(nakePrice1, getRealSeatNum(getSeatNum()));
            carInsurancePriviceBean.setWholeCarTheftRescurePrice(wholeCarTheftRescurePrice);


            carInsurancePriviceBean.setAutoignitionIsSelected(true);
            float nakePrice2 = Float.parseFloat(getNakePrice());
            int autoignitionPrice = UnitCalculator.getInstance().scaleByTiny(nakePrice2);
            carInsurancePriviceBean.setAutoignitionPrice(autoignitionPrice);


            carInsurancePriviceBean.setGalssesIsSelected(true);
            carInsurancePriviceBean.setGalssesDes("国产");
            // The glass flag is plain string equality with CommonConstants.originDomestic. "国产"
            // yields true only if that constant holds the same text.
            boolean flag = TextUtils.equals(carInsurancePriviceBean.getGalssesDes(), CommonConstants.originDomestic);
            float nakePrice3 = Float.parseFloat(getNakePrice());
            int galssesPrice = UnitCalculator.getInstance().rateByFlag(flag, nakePrice3);
            carInsurancePriviceBean.setGalssesPrice(galssesPrice);


            carInsurancePriviceBean.setBodyScratchIsSelected(true);
            carInsurancePriviceBean.setBodyScratchDes("2千");
            int bodyScratchPrice = UnitCalculator.getInstance().rangeCodeToValue(carInsurancePriviceBean.getBodyScratchDes());
            carInsurancePriviceBean.setBodyScratchPrice(bodyScratchPrice);


            carInsurancePriviceBean.setWadingIsSelected(true);
            float nakePrice4 = Float.parseFloat(getNakePrice());
            int wadingPrice = UnitCalculator.getInstance().fractionOfFloat(nakePrice4);
            carInsurancePriviceBean.setWadingPrice(wadingPrice);


            carInsurancePriviceBean.setDriverInCarIsSelected(true);
            carInsurancePriviceBean.setDriverInCarDes("1万");
            int driverInCarPrice = UnitCalculator.getInstance().parseTimes42(carInsurancePriviceBean.getDriverInCarDes());
            carInsurancePriviceBean.setDriverInCarPrice(driverInCarPrice);


            carInsurancePriviceBean.setPassengerInCarIsSelected(true);
            carInsurancePriviceBean.setPassengerInCarDes("1万");
            int passengerInCarPrice = UnitCalculator.getInstance().parseTimes108(carInsurancePriviceBean.getPassengerInCarDes());
            carInsurancePriviceBean.setPassengerInCarPrice(passengerInCarPrice);

            // On a fresh quote every coverage is selected, so all eleven prices are summed with no
            // flag checks.
            int totalPrice = carInsurancePriviceBean.getThirdPartPrice() +
                    carInsurancePriviceBean.getVehiclLossPrice() +
                    carInsurancePriviceBean.getNoLiabilityPrice() +
                    carInsurancePriviceBean.getExcludingDeductiblePrice() +
                    carInsurancePriviceBean.getWholeCarTheftRescurePrice() +
                    carInsurancePriviceBean.getAutoignitionPrice() +
                    carInsurancePriviceBean.getGalssesPrice() +
                    carInsurancePriviceBean.getBodyScratchPrice() +
                    carInsurancePriviceBean.getWadingPrice() +
                    carInsurancePriviceBean.getDriverInCarPrice() +
                    carInsurancePriviceBean.getPassengerInCarPrice();
            carInsurancePriviceBean.setTotalPrice(""+totalPrice);
            setCarInsurancePriviceBean(carInsurancePriviceBean);
            setInsurance(""+totalPrice);

        } else {
            // Reuses and mutates the existing bean. Deselected coverages are skipped, so their old
            // prices stay in the bean but do not count toward the total.
            CarInsurancePriviceBean data = getCarInsurancePriviceBean();
            int totalPrice = 0;
            if (data.isThirdPartIsSelected()){
                String thirdPartDes1 = NumberTextUtils.toNumberText(data.getThirdPartDes());
                int thirdPartPrice1 = Integer.parseInt(thirdPartDes1) * 10000;
                int thirdPartPrice = UnitCalculator.getInstance().tableLookupByAmount(thirdPartPrice1, getRealSeatNum(getSeatNum()));
                data.setThirdPartPrice(thirdPartPrice);
                totalPrice = totalPrice + data.getThirdPartPrice();
            }
            if (data.isVehicleLossIsSelect()){
                float nakePrice1 = Float.parseFloat(getNakePrice());
                int seatNum = getRealSeatNum(getSeatNum());
                int vehiclLossPrice = UnitCalculator.getInstance().scaleFloatByLevel(nakePrice1, seatNum);
                data.setVehiclLossPrice(vehiclLossPrice);
                totalPrice = totalPrice + data.getVehiclLossPrice();
            }
            // Reads the stored third-party price, which this pass refreshed only if third party is
            // selected; otherwise the value from an earlier pass is used.
            if (data.isNoLiabilityIsSelected()){
                int thirdPartPrice1 = data.getThirdPartPrice();
                int no = UnitCalculator.getInstance().fractionOfInt(thirdPartPrice1);
                data.setNoLiabilityPrice(no);
                totalPrice = totalPrice + data.getNoLiabilityPrice();
            }
            // Likewise reads the stored third-party and vehicle-loss prices, whether fresh or left
            // from an earlier pass.
            if (data.isExcludingDeductibleIsSelected()){
                int thirdPartPrice1 = data.getThirdPartPrice();
                int vehiclLossPrice = data.getVehiclLossPrice();
                int e = UnitCalculator.getInstance().sumFraction(thirdPartPrice1, vehiclLossPrice);
                data.setExcludingDeductiblePrice(e);
                totalPrice = totalPrice + data.getExcludingDeductiblePrice();
            }
            if (data.isWholeCarTheftRescueIsSelected()){
                float nakePrice1 = Float.parseFloat(getNakePrice());
                int wholeCarTheftRescurePrice =UnitCalculator.getInstance()
                        .scaleSmall(nakePrice1, getRealSeatNum(getSeatNum()));
                data.setWholeCarTheftRescurePrice(wholeCarTheftRescurePrice);
                totalPrice = totalPrice + data.getWholeCarTheftRescurePrice();
            }
            if (data.isAutoignitionIsSelected()){
                float nakePrice = Float.parseFloat(getNakePrice());
                int autoignitionPrice = UnitCalculator.getInstance().scaleByTiny(nakePrice);
                data.setAutoignitionPrice(autoignitionPrice);
                totalPrice = totalPrice + data.getAutoignitionPrice();
            }
            if (data.isGalssesIsSelected()){
                // Recomputed from the user's current glass option on every pass.
                boolean flag = TextUtils.equals(data.getGalssesDes(), CommonConstants.originDomestic);
                float nakePrice = Float.parseFloat(getNakePrice());
                int galssesPrice = UnitCalculator.getInstance().rateByFlag(flag, nakePrice);
                data.setGalssesPrice(galssesPrice);
                totalPrice = totalPrice + data.getGalssesPrice();
            }
            if (data.isBodyScratchIsSelected()){
                int bodyScratchPrice = UnitCalculator.getInstance().rangeCodeToValue(data.getBodyScratchDes());
                data.setBodyScratchPrice(bodyScratchPrice);
                totalPrice = totalPrice + data.getBodyScratchPrice();
            }
            if (data.isWadingIsSelected()){
                float nakePrice = Float.parseFloat(getNakePrice());
                int wadingPrice = UnitCalculator.getInstance().fractionOfFloat(nakePrice);
                data.setWadingPrice(wadingPrice);
                totalPrice = totalPrice + data.getWadingPrice();
            }
            // Driver and passenger prices depend only on their option text, not on the car price
            // or seats.
            if (data.isDriverInCarIsSelected()){
                int driverInCarPrice = UnitCalculator.getInstance().parseTimes42(data.getDriverInCarDes());
                data.setDriverInCarPrice(driverInCarPrice);
                totalPrice = totalPrice + data.getDriverInCarPrice();
            }
            if (data.isPassengerInCarIsSelected()){
                int pp = UnitCalculator.getInstance().parseTimes108(data.getPassengerInCarDes());
                data.setPassengerInCarPrice(pp);
                totalPrice = totalPrice + data.getPassengerInCarPrice();
            }
            // With every coverage deselected the total is 0, so insurance becomes "0", not empty.
            data.setTotalPrice(totalPrice+"");

            setCarInsurancePriviceBean(data);
            setInsurance(""+totalPrice);
        }
    }

    public String getUnnecessaryExpenses() {
        return unnecessaryExpenses;
    }

    public void setUnnecessaryExpenses(String unnecessaryExpenses) {
        this.unnecessaryExpenses = unnecessaryExpenses;
        notifyPropertyChanged(BR.unnecessaryExpenses);
    }

    public String getNessearyCost() {
        return nessearyCost;
    }

    public void setNessearyCost(String nessearyCost) {
        this.nessearyCost = nessearyCost;
        notifyPropertyChanged(BR.nessearyCost);
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(BR.totalPrice);
    }

    public String getDownPaymentRatio() {
        return downPaymentRatio;
    }

    public void setDownPaymentRatio(String downPaymentRatio) {
        this.downPaymentRatio = downPaymentRatio;
        notifyPropertyChanged(BR.downPaymentRatio);
    }

    public String getDownPaymentAmount() {
        return downPaymentAmount;
    }

    public void setDownPaymentAmount(String downPaymentAmount) {
        this.downPaymentAmount = downPaymentAmount;

        notifyPropertyChanged(BR.downPaymentAmount);
    }

    public String getLoanTerm() {
        return loanTerm;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
        notifyPropertyChanged(BR.loanTerm);
    }

    public String getMonthlyAmount() {
        return monthlyAmount;
    }

    public void setMonthlyAmount(String monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
        notifyPropertyChanged(BR.monthlyAmount);
    }

    public static void platformAdjust(int i) {}
}
