/*
 * One row of the necessary-cost list: a name, an integer cost and a description. Its canEdit flag
 * defaults to false, so a row is read-only unless set otherwise.
 */
package com.garredor.mylife.models.carloan;

import java.io.Serializable;

//购车必要费用
public class NecessaryCostBean implements Serializable {

    public String itemName;
    /**
     * A whole-number cost; fractional amounts must be rounded before they are stored.
     */
    public int cost;
    public String itemDescrption;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean canEdit = false;

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getItemDescrption() {
        return itemDescrption;
    }

    public void setItemDescrption(String itemDescrption) {
        this.itemDescrption = itemDescrption;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public static void platformAdjust(int i) {}
}
