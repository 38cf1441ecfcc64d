/*
 * Serializable row model for one country's currency: an int icon, a name, a unit abbreviation, a
 * double rate and an int amount to convert. Each is exposed through getters and setters that store
 * values as given.
 */
package com.garredor.mylife.models.exchange;

import java.io.Serializable;

public class ExchangeRateItemBean implements Serializable {

    /**
     * Held as an int, unlike the String icon in the other exchange beans, so a value cannot be
     * copied between them without conversion.
     */
    public int countryIcon; // 国家icon
    public String countryName; // 国家名
    public String abbreviation; // 国家单位
    public double countryRate; // 国家汇率
    /**
     * An int, so fractional amounts cannot be stored; a value such as 12.5 must be truncated or
     * rounded before setNeedConversionValue is called, and a cast (int) 12.5 gives 12.
     */
    public int needConversionValue;

    public int getCountryIcon() {
        return countryIcon;
    }

    public void setCountryIcon(int countryIcon) {
        this.countryIcon = countryIcon;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public double getCountryRate() {
        return countryRate;
    }

    public void setCountryRate(double countryRate) {
        this.countryRate = countryRate;
    }

    public int getNeedConversionValue() {
        return needConversionValue;
    }

    public void setNeedConversionValue(int needConversionValue) {
        this.needConversionValue = needConversionValue;
    }

    public static void platformAdjust(int i) {}
}
