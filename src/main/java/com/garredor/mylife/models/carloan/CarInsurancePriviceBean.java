/*
 * Holds the commercial-insurance quote for one car. Each coverage has a selected flag, an integer
 * price and, where an amount or option is chosen, a description string.
 * CarLoanModel.initInsuranceAllselected fills it, recomputes every selected price from the car
 * price and seat count, and writes the sum of the selected prices into totalPrice.
 * FullCarBuyingModel passes the same object to the commercial-insurance screen. The fields are
 * public and the accessors add no checks, so nothing ties a price to its flag or description.
 */
package com.garredor.mylife.models.carloan;

import java.io.Serializable;

public class CarInsurancePriviceBean implements Serializable {

    /**
     * A new quote starts with this true. When it is false, the third-party price is neither
     * recomputed nor added to the total, but the last stored price stays.
     */
    public boolean thirdPartIsSelected;
    /**
     * The no-liability and excluding-deductible calculations both read this back, so it is written
     * before either of them in each pass.
     */
    public int thirdPartPrice;
    /**
     * A coverage amount in 万 such as "100万". It is turned into digits by
     * NumberTextUtils.toNumberText, then parsed with Integer.parseInt, so text that does not
     * reduce to an integer makes parseInt throw.
     */
    public String thirdPartDes;

    /**
     * Derived from the stored third-party price by UnitCalculator.fractionOfInt, not from the car
     * price. Its selected flag is declared further down as noLiabilityIsSelected.
     */
    public int noLiabilityPrice;

    public boolean vehicleLossIsSelect;
    /**
     * scaleFloatByLevel of the bare price and the real seat count (5 or 7). It is also an input to
     * the excluding-deductible price.
     */
    public int vehiclLossPrice;

    public boolean excludingDeductibleIsSelected;
    /**
     * sumFraction of the stored third-party and vehicle-loss prices, so it is computed after both
     * in each pass.
     */
    public int excludingDeductiblePrice;

    public boolean wholeCarTheftRescueIsSelected;
    /**
     * scaleSmall of the bare price and the real seat count.
     */
    public int wholeCarTheftRescurePrice;

    public boolean autoignitionIsSelected;
    /**
     * scaleByTiny of the bare price alone; the seat count plays no part.
     */
    public int autoignitionPrice;

    public boolean galssesIsSelected;
    public int galssesPrice;
    /**
     * Only its equality with CommonConstants.originDomestic affects the price. That test becomes
     * the flag given to rateByFlag together with the bare price. A new quote starts with "国产".
     */
    public String galssesDes;

    public boolean bodyScratchIsSelected;
    public int bodyScratchPrice;
    /**
     * Passed as-is to rangeCodeToValue to get the price. A new quote starts at "2千".
     */
    public String bodyScratchDes;

    public boolean wadingIsSelected;
    /**
     * fractionOfFloat of the bare price.
     */
    public int wadingPrice;

    public boolean driverInCarIsSelected;
    public int driverInCarPrice;
    /**
     * Passed to parseTimes42 to get the price. A new quote starts at "1万".
     */
    public String driverInCarDes;

    public boolean passengerInCarIsSelected;
    public int passengerInCarPrice;
    /**
     * Passed to parseTimes108 to get the price. This also starts at "1万".
     */
    public String passengerInCarDes;

    public boolean noLiabilityIsSelected;

    /**
     * Sum of the selected prices as a decimal string, written in the same pass as the prices.
     * CarLoanModel mirrors it in its insurance field.
     */
    public String totalPrice;

    public boolean isThirdPartIsSelected() {
        return thirdPartIsSelected;
    }

    public void setThirdPartIsSelected(boolean thirdPartIsSelected) {
        this.thirdPartIsSelected = thirdPartIsSelected;
    }

    public int getThirdPartPrice() {
        return thirdPartPrice;
    }

    public void setThirdPartPrice(int thirdPartPrice) {
        this.thirdPartPrice = thirdPartPrice;
    }

    public boolean isVehicleLossIsSelect() {
        return vehicleLossIsSelect;
    }

    public void setVehicleLossIsSelect(boolean vehicleLossIsSelect) {
        this.vehicleLossIsSelect = vehicleLossIsSelect;
    }

    public int getVehiclLossPrice() {
        return vehiclLossPrice;
    }

    public void setVehiclLossPrice(int vehiclLossPrice) {
        this.vehiclLossPrice = vehiclLossPrice;
    }

    public boolean isExcludingDeductibleIsSelected() {
        return excludingDeductibleIsSelected;
    }

    public void setExcludingDeductibleIsSelected(boolean excludingDeductibleIsSelected) {
        this.excludingDeductibleIsSelected = excludingDeductibleIsSelected;
    }

    public int getExcludingDeductiblePrice() {
        return excludingDeductiblePrice;
    }

    public void setExcludingDeductiblePrice(int excludingDeductiblePrice) {
        this.excludingDeductiblePrice = excludingDeductiblePrice;
    }

    public boolean isWholeCarTheftRescueIsSelected() {
        return wholeCarTheftRescueIsSelected;
    }

    public void setWholeCarTheftRescueIsSelected(boolean wholeCarTheftRescueIsSelected) {
        this.wholeCarTheftRescueIsSelected = wholeCarTheftRescueIsSelected;
    }

    public int getWholeCarTheftRescurePrice() {
        return wholeCarTheftRescurePrice;
    }

    public void setWholeCarTheftRescurePrice(int wholeCarTheftRescurePrice) {
        this.wholeCarTheftRescurePrice = wholeCarTheftRescurePrice;
    }

    public boolean isAutoignitionIsSelected() {
        return autoignitionIsSelected;
    }

    public void setAutoignitionIsSelected(boolean autoignitionIsSelected) {
        this.autoignitionIsSelected = autoignitionIsSelected;
    }

    public int getAutoignitionPrice() {
        return autoignitionPrice;
    }

    public void setAutoignitionPrice(int autoignitionPrice) {
        this.autoignitionPrice = autoignitionPrice;
    }

    public boolean isGalssesIsSelected() {
        return galssesIsSelected;
    }

    public void setGalssesIsSelected(boolean galssesIsSelected) {
        this.galssesIsSelected = galssesIsSelected;
    }

    public int getGalssesPrice() {
        return galssesPrice;
    }

    public void setGalssesPrice(int galssesPrice) {
        this.galssesPrice = galssesPrice;
    }

    public String getGalssesDes() {
        return galssesDes;
    }

    public void setGalssesDes(String galssesDes) {
        this.galssesDes = galssesDes;
    }

    public boolean isBodyScratchIsSelected() {
        return bodyScratchIsSelected;
    }

    public void setBodyScratchIsSelected(boolean bodyScratchIsSelected) {
        this.bodyScratchIsSelected = bodyScratchIsSelected;
    }

    public int getBodyScratchPrice() {
        return bodyScratchPrice;
    }

    public void setBodyScratchPrice(int bodyScratchPrice) {
        this.bodyScratchPrice = bodyScratchPrice;
    }

    public String getBodyScratchDes() {
        return bodyScratchDes;
    }

    public void setBodyScratchDes(String bodyScratchDes) {
        this.bodyScratchDes = bodyScratchDes;
    }

    public boolean isWadingIsSelected() {
        return wadingIsSelected;
    }

    public void setWadingIsSelected(boolean wadingIsSelected) {
        this.wadingIsSelected = wadingIsSelected;
    }

    public int getWadingPrice() {
        return wadingPrice;
    }

    public void setWadingPrice(int wadingPrice) {
        this.wadingPrice = wadingPrice;
    }

    public boolean isDriverInCarIsSelected() {
        return driverInCarIsSelected;
    }

    public void setDriverInCarIsSelected(boolean driverInCarIsSelected) {
        this.driverInCarIsSelected = driverInCarIsSelected;
    }

    public int getDriverInCarPrice() {
        return driverInCarPrice;
    }

    public void setDriverInCarPrice(int driverInCarPrice) {
        this.driverInCarPrice = driverInCarPrice;
    }

    public String getDriverInCarDes() {
        return driverInCarDes;
    }

    public void setDriverInCarDes(String driverInCarDes) {
        this.driverInCarDes = driverInCarDes;
    }

    public boolean isPassengerInCarIsSelected() {
        return passengerInCarIsSelected;
    }

    public void setPassengerInCarIsSelected(boolean passengerInCarIsSelected) {
        this.passengerInCarIsSelected = passengerInCarIsSelected;
    }

    public int getPassengerInCarPrice() {
        return passengerInCarPrice;
    }

    public void setPassengerInCarPrice(int passengerInCarPrice) {
        this.passengerInCarPrice = passengerInCarPrice;
    }

    public String getPassengerInCarDes() {
        return passengerInCarDes;
    }

    public void setPassengerInCarDes(String passengerInCarDes) {
        this.passengerInCarDes = passengerInCarDes;
    }

    public boolean isNoLiabilityIsSelected() {
        return noLiabilityIsSelected;
    }

    public void setNoLiabilityIsSelected(boolean noLiabilitySelected) {
        this.noLiabilityIsSelected = noLiabilitySelected;
    }

    public int getNoLiabilityPrice() {
        return noLiabilityPrice;
    }

    public void setNoLiabilityPrice(int noLiabilityPrice) {
        this.noLiabilityPrice = noLiabilityPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getThirdPartDes() {
        return thirdPartDes;
    }

    public void setThirdPartDes(String thirdPartDes) {
        this.thirdPartDes = thirdPartDes;
    }

    public static void platformAdjust(int i) {}
}
