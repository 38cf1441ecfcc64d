package com.garredor.mylife.views.widget.customdialogs;

import android.content.Context;

import app.views.widget.dialogs.beans.ThresholdItem;

/**
 * Bottom dialog listing the tax-free thresholds (5000 for mainland residents, 8000 for foreign
 * nationals and residents of Hong Kong, Macau and Taiwan). Tapping one hands back its amount
 * followed by its name, such as "5000内地", then closes.
 */
public class DialogTaxThreshold extends DialogBuyCarInsurance {

    public DialogTaxThreshold(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public String shownText(ThresholdItem item) {
        // Shows the amount with the name in full-width brackets, such as 5000（内地）, while the
        // handed-back text stays 5000内地.
        return item.getValue() + "（" + item.getLabel() + "）";
    }
}
