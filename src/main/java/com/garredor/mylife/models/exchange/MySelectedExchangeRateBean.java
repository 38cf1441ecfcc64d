/*
 * Serializable bean for a currency entry that adds a selected flag and a display string to the
 * code, name, index, rate and icon shared with the other exchange beans. All accessors store and
 * return values unchanged.
 */
package com.garredor.mylife.models.exchange;

import java.io.Serializable;

public class MySelectedExchangeRateBean implements Serializable {
    public String code;
    public String name;
    public int idx;
    /**
     * The field is named isSelected, but its accessors are isSelected() and setSelected(boolean),
     * so JavaBeans introspection reports the property as selected.
     */
    public boolean isSelected;
    public double exchange;
    /**
     * Kept as a String apart from the double exchange; this class never derives one from the
     * other, so the caller must keep them consistent.
     */
    public String showValue;
    public String icon;

    public String getCode() { return code;}

    public void setCode(String code) { this.code = code;}

    public String getName() { return name;}

    public void setName(String name) { this.name = name;}

    public int getIdx() { return idx;}

    public void setIdx(int idx) { this.idx = idx;}

    public double getExchange() { return exchange;}

    public void setExchange(double exchange) { this.exchange = exchange;}

    public String getIcon() { return icon;}

    public void setIcon(String icon) { this.icon = icon;}

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public static void platformAdjust(int i) {}
}
