/*
 * Describes one selectable item with a name, a value and a selected flag as a plain Serializable
 * bean. It is not observable, so changing a field notifies no binding.
 */
package com.garredor.mylife.models.personrate;

import java.io.Serializable;

public class PersonSpecialDataBean implements Serializable {
    public boolean isSelected;
    public String itemValue, itemName;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Named setSelected to pair with isSelected as a JavaBeans boolean property.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public static void platformAdjust6(int i) {}
}
