/*
 * Supplies the preset choices for the car insurance dialog. getPresets builds a fresh list of
 * ThresholdItem entries for a numeric type, and each entry pairs a number with a unit or origin
 * label. The labels are read from the instance's label fields. Because the instance is a lazily
 * created singleton, changing a label field changes every list built afterwards. Lists and items
 * are created anew on each call, so callers may change them without affecting later calls.
 */
package app.ui.tax;

import app.views.widget.dialogs.beans.ThresholdItem;

import java.util.ArrayList;
import java.util.List;

public class UnitPresets {

    /**
     * Created on the first getInstance call and shared afterwards; DialogLauncher fetches it each
     * time it opens the car insurance dialog.
     */
    public static UnitPresets instance;

    /**
     * Label strings copied into items; they are public and mutable and are read at the moment
     * getPresets runs.
     */
    public String originDomestic = "国产";
    public String originImport = "进口";
    public String unitThousand = "千";
    public String unitTenThousand = "万";
    public String unitPercent = "%";
    public String unitYear = "年";

    public static UnitPresets getInstance() {
        if (instance == null) {
            instance = new UnitPresets();
        }
        return instance;
    }

    /**
     * Returns an empty list, not null, for any type the switch does not handle, such as 0 or 8.
     */
    public List<ThresholdItem> getPresets(int type) {
        List<ThresholdItem> items = new ArrayList<>();
        switch (type) {
            // Type 1 gives seven values labelled ten-thousand, in ascending order: 5, 10, 15, 20,
            // 30, 50 and 100.
            case 1: {
                ThresholdItem t1 = new ThresholdItem();
                t1.setValue(5);
                t1.setType(1);
                t1.setLabel(unitTenThousand);

                ThresholdItem t2 = new ThresholdItem();
                t2.setValue(10);
                t2.setType(1);
                t2.setLabel(unitTenThousand);

                ThresholdItem t3 = new ThresholdItem();
                t3.setValue(15);
                t3.setType(1);
                t3.setLabel(unitTenThousand);

                ThresholdItem t4 = new ThresholdItem();
                t4.setValue(20);
                t4.setLabel(unitTenThousand);

                ThresholdItem t5 = new ThresholdItem();
                t5.setValue(30);
                t5.setType(1);
                t5.setLabel(unitTenThousand);

                ThresholdItem t6 = new ThresholdItem();
                t6.setValue(50);
                t6.setType(1);
                t6.setLabel(unitTenThousand);

                ThresholdItem t7 = new ThresholdItem();
                t7.setValue(100);
                t7.setType(1);
                t7.setLabel(unitTenThousand);

                items.add(t1);
                items.add(t2);
                items.add(t3);
                items.add(t4);
                items.add(t5);
                items.add(t6);
                items.add(t7);
                break;
            }
            // Type 2 is an origin choice, where value 1 carries the domestic label and value 2 the
            // imported one.
            case 2: {
                ThresholdItem t1 = new ThresholdItem();
                t1.setValue(1);
                t1.setType(2);
                t1.setLabel(originDomestic);

                ThresholdItem t2 = new ThresholdItem();
                t2.setValue(2);
                t2.setType(2);
                t2.setLabel(originImport);

                items.add(t1);
                items.add(t2);
                break;
            }
            // Type 3 mixes units, so the values can't be compared without their labels: 2 and 5
            // thousand, then 1 and 2 ten-thousand, that is 2,000, 5,000, 10,000 and 20,000 in
            // ascending order.
            case 3: {
                ThresholdItem t1 = new ThresholdItem();
                t1.setValue(2);
                t1.setType(3);
                t1.setLabel(unitThousand);

                ThresholdItem t2 = new ThresholdItem();
                t2.setValue(5);
                t2.setType(3);
                t2.setLabel(unitThousand);

                ThresholdItem t3 = new ThresholdItem();
                t3.setValue(1);
                t3.setType(3);
                t3.setLabel(unitTenThousand);

                ThresholdItem t4 = new ThresholdItem();
                t4.setValue(2);
                t4.setType(3);
                t4.setLabel(unitTenThousand);

                items.add(t1);
                items.add(t2);
                items.add(t3);
                items.add(t4);
                break;
            }
            // Types 4 and 5 share one list because case 4 falls through to the same block: seven
            // ten-thousand values, 1 to 5, then 10 and 20. These items, like those of types 6 and
            // 7, get no setType call.
            case 4:
            case 5: {
                ThresholdItem t1 = new ThresholdItem();
                t1.setValue(1);
                t1.setLabel(unitTenThousand);

                ThresholdItem t2 = new ThresholdItem();
                t2.setValue(2);
                t2.setLabel(unitTenThousand);

                ThresholdItem t3 = new ThresholdItem();
                t3.setValue(3);
                t3.setLabel(unitTenThousand);

                ThresholdItem t4 = new ThresholdItem();
                t4.setValue(4);
                t4.setLabel(unitTenThousand);

                ThresholdItem t5 = new ThresholdItem();
                t5.setValue(5);
                t5.setLabel(unitTenThousand);

                ThresholdItem t6 = new ThresholdItem();
                t6.setValue(10);
                t6.setLabel(unitTenThousand);

                ThresholdItem t7 = new ThresholdItem();
                t7.setValue(20);
                t7.setLabel(unitTenThousand);

                items.add(t1);
                items.add(t2);
                items.add(t3);
                items.add(t4);
                items.add(t5);
                items.add(t6);
                items.add(t7);
                break;
            }
            // Type 6 gives the percentages 30, 40, 50 and 60.
            case 6: {
                ThresholdItem t1 = new ThresholdItem();
                t1.setValue(30);
                t1.setLabel(unitPercent);

                ThresholdItem t2 = new ThresholdItem();
                t2.setValue(40);
                t2.setLabel(unitPercent);

                ThresholdItem t3 = new ThresholdItem();
                t3.setValue(50);
                t3.setLabel(unitPercent);

                ThresholdItem t4 = new ThresholdItem();
                t4.setValue(60);
                t4.setLabel(unitPercent);

                items.add(t1);
                items.add(t2);
                items.add(t3);
                items.add(t4);
                break;
            }
            // Type 7 gives one to five years, in ascending order.
            case 7: {
                ThresholdItem t1 = new ThresholdItem();
                t1.setValue(1);
                t1.setLabel(unitYear);

                ThresholdItem t2 = new ThresholdItem();
                t2.setValue(2);
                t2.setLabel(unitYear);

                ThresholdItem t3 = new ThresholdItem();
                t3.setValue(3);
                t3.setLabel(unitYear);

                ThresholdItem t4 = new ThresholdItem();
                t4.setValue(4);
                t4.setLabel(unitYear);

                ThresholdItem t5 = new ThresholdItem();
                t5.setValue(5);
                t5.setLabel(unitYear);

                items.add(t1);
                items.add(t2);
                items.add(t3);
                items.add(t4);
                items.add(t5);
                break;
            }
        }
        // Each case ends with break, so the list holds the items of exactly one case, in the order
        // they were added.
        return items;
    }

}
