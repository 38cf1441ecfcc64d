/*
 * Lazily created singleton supplying the choices for the tax threshold dialog.
 */
package app.ui.tax;

import app.views.widget.dialogs.beans.ThresholdItem;

import java.util.ArrayList;
import java.util.List;

public class TaxThresholds {

    public static TaxThresholds instance;

    public static TaxThresholds getInstance() {
        if (instance == null) {
            instance = new TaxThresholds();
        }
        return instance;
    }

    /**
     * Builds a new list on each call with two items of type 1: value 5000 first, then 8000, each
     * with its Chinese label.
     */
    public List<ThresholdItem> getThresholds() {
        ThresholdItem t1 = new ThresholdItem();
        t1.setType(1);
        t1.setValue(5000);
        t1.setLabel("内地");

        ThresholdItem t2 = new ThresholdItem();
        t2.setType(1);
        t2.setValue(8000);
        t2.setLabel("外籍或港澳台人员");

        List<ThresholdItem> items = new ArrayList<>();
        items.add(t1);
        items.add(t2);
        return items;
    }

}
