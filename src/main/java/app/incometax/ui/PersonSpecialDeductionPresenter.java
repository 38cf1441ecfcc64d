/*
 * Manages six special-deduction items on a PersonSpecialShowModel. loadSelectedItems restores
 * amounts and checked flags from a JSON array saved in preferences, and the toggle handlers flip
 * one checked flag each. submit saves the model's data bean list back under the same key, then
 * adds up the checked, non-empty amounts. The sum and the count of contributing items go to
 * finishWithResultExtras with PersonalIncomeTaxActivity and code 10. setShowModel must be called
 * before loading, toggling or submitting, since each of these reads showModel directly.
 */
package app.incometax.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.common.IntentHelper;
import app.common.PrefsHelper;

import com.google.gson.Gson;
import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonSpecialDataBean;
import com.garredor.mylife.models.personrate.PersonSpecialShowModel;
import com.garredor.mylife.views.personalIncomeTax.PersonalIncomeTaxActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PersonSpecialDeductionPresenter {
    public Activity activity;
    public PersonSpecialShowModel showModel;
    /**
     * Preference key shared by loadSelectedItems and submit, so what submit writes is what the
     * next load reads.
     */
    public String selectedItemsKey = "selectedItems";
    /**
     * Holds the beans decoded by the last load, in saved order. It is cleared only after the
     * stored text parses as a JSON array, so repeated loads do not duplicate entries.
     */
    public List<PersonSpecialDataBean> dataBeans = new ArrayList<>();

    public PersonSpecialDeductionPresenter(Activity activity) {
        this.activity = activity;
    }

    public PersonSpecialShowModel getShowModel() {
        return showModel;
    }

    public void loadSelectedItems() {
        // When nothing is stored yet, the default is returned. Text that is not a JSON array
        // throws JSONException, which is caught below, so the model keeps its current values.
        String jsonString = PrefsHelper.getPrefWithDefault(activity, selectedItemsKey, "");
        if (jsonString != null) {
            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                Gson gson = new Gson();
                dataBeans.clear();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getString yields the element as text, and Gson then decodes that text
                        // into one bean.
                        String item = jsonArray.getString(i);
                        PersonSpecialDataBean bean = gson.fromJson(item, PersonSpecialDataBean.class);
                        // Items are matched by their display titles from string resources, so a
                        // saved name must equal the current title to be applied. A bean that
                        // matches no title is still added to dataBeans but changes nothing on the
                        // model.
                        if (TextUtils.equals(bean.getItemName(), activity.getResources().getString(R.string.children_education_title))) {
                            showModel.setChildrenEducationAmount(bean.getItemValue());
                            // The flag is only ever set to checked here. A saved unselected item
                            // leaves whatever flag the model already has.
                            if (bean.isSelected()) {
                                showModel.setChildrenEducationChecked(true);
                            }
                        } else if (TextUtils.equals(bean.getItemName(), activity.getResources().getString(R.string.continuing_education_title))) {
                            showModel.setContinuingEducationAmount(bean.getItemValue());
                            if (bean.isSelected()) {
                                showModel.setContinuingEducationChecked(true);
                            }
                        } else if (TextUtils.equals(bean.getItemName(), activity.getResources().getString(R.string.house_loan_title))) {
                            // The house-loan item is stored in the model's QuaneTo fields.
                            showModel.setQuaneToAmount(bean.getItemValue());
                            if (bean.isSelected()) {
                                showModel.setQuaneToChecked(true);
                            }
                        } else if (TextUtils.equals(bean.getItemName(), activity.getResources().getString(R.string.serious_illness_title))) {
                            showModel.setSeriousIllnessAmount(bean.getItemValue());
                            if (bean.isSelected()) {
                                showModel.setSeriousIllnessChecked(true);
                            }
                        } else if (TextUtils.equals(bean.getItemName(), activity.getResources().getString(R.string.renting_house_title))) {
                            showModel.setRentingHouseAmount(bean.getItemValue());
                            if (bean.isSelected()) {
                                showModel.setRentingHouseChecked(true);
                            }
                        } else if (TextUtils.equals(bean.getItemName(), activity.getResources().getString(R.string.support_elderly_title))) {
                            showModel.setSupportElderlyAmount(bean.getItemValue());
                            if (bean.isSelected()) {
                                showModel.setSupportElderlyChecked(true);
                            }
                        }
                        dataBeans.add(bean);
                    }
                }
            } catch (JSONException e) {
                // A parse failure is only logged. Beans decoded before the failure stay in
                // dataBeans, and their values stay applied to the model.
                e.printStackTrace();
            }
        }

    }

    public void setShowModel(PersonSpecialShowModel showModel) {
        this.showModel = showModel;
    }

    /**
     * Each toggle handler inverts one checked flag on showModel and leaves the amount untouched,
     * so unchecking keeps the value for a later re-check.
     */
    public void onChildrenEducationToggle(View view) {
        if (showModel.isChildrenEducationChecked()) {
            showModel.setChildrenEducationChecked(false);
        } else {
            showModel.setChildrenEducationChecked(true);
        }
    }

    public void onContinuingEducationToggle(View view) {
        if (showModel.isContinuingEducationChecked()) {
            showModel.setContinuingEducationChecked(false);
        } else {
            showModel.setContinuingEducationChecked(true);
        }
    }

    public void onQuaneToToggle(View view) {
        if (showModel.isQuaneToChecked()) {
            showModel.setQuaneToChecked(false);
        } else {
            showModel.setQuaneToChecked(true);
        }
    }

    public void onRentToggle(View view) {
        if (showModel.isRentingHouseChecked()) {
            showModel.setRentingHouseChecked(false);
        } else {
            showModel.setRentingHouseChecked(true);
        }
    }

    public void onSeriousIllnessToggle(View view) {
        if (showModel.isSeriousIllnessChecked()) {
            showModel.setSeriousIllnessChecked(false);
        } else {
            showModel.setSeriousIllnessChecked(true);
        }
    }

    public void onSupportElderlyToggle(View view) {
        if (showModel.isSupportElderlyChecked()) {
            showModel.setSupportElderlyChecked(false);
        } else {
            showModel.setSupportElderlyChecked(true);
        }
    }

    public void onSubmitClick(View view) {
        submit();
    }

    public void submit() {
        Gson gson = new Gson();
        // This saves the model's own dataBeanList, not this presenter's dataBeans, under the key
        // that loadSelectedItems reads.
        String list = gson.toJson(showModel.dataBeanList);
        PrefsHelper.putPref(activity, selectedItemsKey, list);

        // total adds up the rounded amounts of checked items, and type counts how many items
        // contributed. Example: children education checked with "1000" and renting checked with
        // "1500.4" gives total 2500 and type 2. A checked item with an empty amount adds to
        // neither.
        int total = 0;
        int type = 0;
        if (showModel.isChildrenEducationChecked()) {
            if (!TextUtils.isEmpty(showModel.getChildrenEducationAmount())) {
                // A decimal amount is rounded to a whole number; other text counts as 0.
                total += parseAmount(showModel.getChildrenEducationAmount());
                type += 1;
            }
        }
        if (showModel.isContinuingEducationChecked()) {
            if (!TextUtils.isEmpty(showModel.getContinuingEducationAmount())) {
                total += parseAmount(showModel.getContinuingEducationAmount());
                type += 1;
            }
        }
        if (showModel.isQuaneToChecked()) {
            if (!TextUtils.isEmpty(showModel.getQuaneToAmount())) {
                total += parseAmount(showModel.getQuaneToAmount());
                type += 1;
            }
        }
        if (showModel.isRentingHouseChecked()) {
            if (!TextUtils.isEmpty(showModel.getRentingHouseAmount())) {
                total += parseAmount(showModel.getRentingHouseAmount());
                type += 1;
            }
        }
        if (showModel.isSeriousIllnessChecked()) {
            if (!TextUtils.isEmpty(showModel.getSeriousIllnessAmount())) {
                total += parseAmount(showModel.getSeriousIllnessAmount());
                type += 1;
            }
        }
        if (showModel.isSupportElderlyChecked()) {
            if (!TextUtils.isEmpty(showModel.getSupportElderlyAmount())) {
                total += parseAmount(showModel.getSupportElderlyAmount());
                type += 1;
            }
        }
        // Both sums are plain int values. A very large amount wraps, because BigDecimal.intValue
        // keeps only the low 32 bits.
        IntentHelper.getInstance().finishWithResultExtras(activity, PersonalIncomeTaxActivity.class, 10, total, type);
    }

    /**
     * Rounds half up to a whole number: "12.5" gives 13, "12.4" gives 12, and " 300 " gives 300
     * after trimming.
     */
    private static int parseAmount(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(0, RoundingMode.HALF_UP).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
