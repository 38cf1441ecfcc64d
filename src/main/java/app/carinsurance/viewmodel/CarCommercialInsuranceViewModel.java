/*
 * Holds the state of a commercial car-insurance quote screen for data binding. Each cover has a
 * selected flag, a price string and sometimes a chosen level text, and the screen keeps one
 * running total string. A toggle handler flips a flag through its setter. The setter calls the
 * matching apply method, which prices the cover from the car price and age held here and adds that
 * price to the total or subtracts it. Picker dialogs change a cover's level and reprice it through
 * handleLimitedAmount. A quote passed in through the intent is replayed with beanLoaded raised,
 * and onSubmitClick packs the selected covers into a bean that is returned as the activity result.
 */
package app.carinsurance.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.databinding3.StatConstants;
import app.callback.string.IndexedStringCallback;
import app.common.CommonConstants;
import app.common.IntentHelper;
import app.common.NumberTextUtils;
import app.common.UnitCalculator;
import app.ui.tax.DialogLauncher;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarInsurancePriviceBean;
import com.garredor.mylife.views.carloan.CarCommercialInsuranceActivity;

/**
 * Each cover follows one rule: an empty or null price string means the cover adds nothing to
 * totalPrice, and a non-empty one is already counted in it. The apply methods and the picker path
 * keep the two in step by adding or subtracting the same string they store. loadFromBean instead
 * sets the prices and the total straight from a saved bean.
 */
public class CarCommercialInsuranceViewModel extends BaseObservable {

    /**
     * Serves as the context for toasts, string resources and picker dialogs, and is the activity
     * finished with the result in onSubmitClick.
     */
    private Activity activity;
    /**
     * Stays empty or null until third-party cover is priced. No-liability and excluding-deductible
     * prices are computed from it, and excluding-deductible and whole-car-theft refuse selection
     * while it is empty.
     */
    private String thirdPartPrice;
    // 基础险------------------------------------------------
    private boolean thirdPartSelected;
    /**
     * Limit text for third-party cover. Pricing extracts its number with NumberTextUtils and
     * multiplies it by 10000 to get the amount looked up.
     */
    private String thirdPartLimit = "5万";
    private String vehicleLossPrice;
    private boolean vehicleLossSelected;

    // 附加险-------------------------------------------------
    private boolean excludingDeductibleSelected;
    private String excludingDeductiblePrice;

    private boolean glassesSelected;
    private String glassesPrice;
    /**
     * Compared with CommonConstants.originDomestic to choose between the domestic and the imported
     * glass rate. It is reset to domestic when the cover is dropped.
     */
    private String glassesDes = CommonConstants.originDomestic;

    private String wadingPrice;
    private boolean wadingSelected;

    private String noLiabilityPrice;
    private boolean noLiabilitySelected;

    private String driverInCarPrice;
    /**
     * Level text passed to parseTimes42 when pricing driver cover. It is restored to 1万 when the
     * cover is dropped.
     */
    private String driverInCarDes = "1万";
    private boolean driverInCarSelected;

    private String passengerInCarPrice;
    /**
     * Starts as null. It becomes 1万 the first time passenger cover is selected, and picker code 5
     * changes it afterwards.
     */
    private String passengerInCarDes;
    private boolean passengerInCarSelected;

    private String wholeCarTheftPrice;
    private boolean wholeCarTheftSelected;

    private String bodyScratchPrice;
    /**
     * Passed to rangeCodeToValue to price body-scratch cover. It falls back to
     * CommonConstants.displacementTwoThousand when the cover is dropped.
     */
    private String bodyScratchDes = CommonConstants.displacementTwoThousand;
    private boolean bodyScratchSelected;

    private String autoignitionPrice;
    private boolean autoignitionSelected;
    /**
     * Running sum kept as a decimal string. It is empty until the first cover is priced; after
     * that, each change parses it with Integer.parseInt, adds or subtracts one cover's price, and
     * writes the result back as a string.
     */
    private String totalPrice;
    /**
     * Read from the intent, 0 when absent. It is the base for every price that does not come from
     * a level text or from the third-party price.
     */
    private float carPrice;
    /**
     * Defaults to 5, both here and when the intent carries no value. It is passed with the price
     * or amount to the age-dependent calculations.
     */
    private int carAge = 5;

    /**
     * Saved quote read from the intent. It is kept only so loadFromBean can replay it.
     */
    private CarInsurancePriviceBean priceBean;

    /**
     * True only while loadFromIntent replays a saved quote. While it is set, every selected setter
     * except the autoignition one skips its apply call, so stored prices are not recomputed or
     * added to the total again.
     */
    private boolean beanLoaded;

    public CarCommercialInsuranceViewModel(Activity activity) {
        this.activity = activity;
    }


    //  自燃险-----------------------------------------------------------------------
    @Bindable
    public String getAutoignitionPrice() {
        return autoignitionPrice;
    }

    /**
     * Stores and notifies bound views only; totalPrice is left alone, so callers adjust the total
     * themselves before or after calling it.
     */
    public void setAutoignitionPrice(String autoignitionPrice) {
        this.autoignitionPrice = autoignitionPrice;
        notifyPropertyChanged(StatConstants.CODE_88);
    }


    @Bindable
    public String getExcludingDeductiblePrice() {
        return excludingDeductiblePrice;
    }

    public void setExcludingDeductiblePrice(String excludingDeductiblePrice) {
        this.excludingDeductiblePrice = excludingDeductiblePrice;
        notifyPropertyChanged(StatConstants.CODE_72);
    }

    public void setGlassesPrice(String glassesPrice) {
        this.glassesPrice = glassesPrice;
        notifyPropertyChanged(StatConstants.CODE_94);
    }

    @Bindable
    public String getNoLiabilityPrice() {
        return noLiabilityPrice;
    }

    public void setNoLiabilityPrice(String noLiabilityPrice) {
        this.noLiabilityPrice = noLiabilityPrice;
        notifyPropertyChanged(StatConstants.CODE_134);
    }

    @Bindable
    public String getDriverInCarPrice() {
        return driverInCarPrice;
    }

    public void setDriverInCarPrice(String driverInCarPrice) {
        this.driverInCarPrice = driverInCarPrice;
        notifyPropertyChanged(StatConstants.CODE_97);
    }

    @Bindable
    public String getPassengerInCarPrice() {
        return passengerInCarPrice;
    }

    @Bindable
    public String getWholeCarTheftPrice() {
        return wholeCarTheftPrice;
    }


    public void setWholeCarTheftPrice(String wholeCarTheftPrice) {
        this.wholeCarTheftPrice = wholeCarTheftPrice;
        notifyPropertyChanged(StatConstants.CODE_60);
    }

    public void setBodyScratchPrice(String bodyScratchPrice) {
        this.bodyScratchPrice = bodyScratchPrice;
        notifyPropertyChanged(StatConstants.CODE_121);
    }

    public void setBodyScratchDes(String bodyScratchDes) {
        this.bodyScratchDes = bodyScratchDes;
        notifyPropertyChanged(StatConstants.CODE_63);
    }

    @Bindable
    public String getThirdPartLimit() {
        return thirdPartLimit;
    }

    @Bindable
    public String getThirdPartPrice() {
        return thirdPartPrice;
    }

    @Bindable
    public String getTotalPrice() {
        return totalPrice;
    }


    /**
     * Only stores and notifies. All arithmetic on the total happens in the apply methods and
     * handleLimitedAmount, which assign the field first and then call this to publish it.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(StatConstants.CODE_84);
    }

    public void setVehicleLossPrice(String vehicleLossPrice) {
        this.vehicleLossPrice = vehicleLossPrice;
        notifyPropertyChanged(StatConstants.CODE_96);
    }

    public void setWadingPrice(String wadingPrice) {
        this.wadingPrice = wadingPrice;
        notifyPropertyChanged(StatConstants.CODE_64);
    }

    @Bindable
    public boolean isExcludingDeductibleSelected() {
        return excludingDeductibleSelected;
    }

    @Bindable
    public boolean isGlassesSelected() {
        return glassesSelected;
    }


    @Bindable
    public boolean isNoLiabilitySelected() {
        return noLiabilitySelected;
    }

    @Bindable
    public boolean isDriverInCarSelected() {
        return driverInCarSelected;
    }

    @Bindable
    public boolean isPassengerInCarSelected() {
        return passengerInCarSelected;
    }

    @Bindable
    public boolean isWholeCarTheftSelected() {
        return wholeCarTheftSelected;
    }


    @Bindable
    public boolean isBodyScratchSelected() {
        return bodyScratchSelected;
    }


    @Bindable
    public boolean isThirdPartSelected() {
        return thirdPartSelected;
    }


    @Bindable
    public boolean isVehicleLossSelected() {
        return vehicleLossSelected;
    }

    @Bindable
    public boolean isWadingSelected() {
        return wadingSelected;
    }

    /**
     * 判断是不是本吧内进入，如果是本吧进入则不执行计算，仅仅填充数据
     *
     * @param intent
     */
    public void loadFromIntent(Intent intent) {
        if (intent != null) {
            // Car price comes from dataKey, with 0 when the extra is absent.
            carPrice = intent.getFloatExtra(IntentHelper.getInstance().dataKey, 0);
            intent.getFloatExtra(IntentHelper.getInstance().dataTwoKey, 0);
            // The age falls back to 5, matching the field's default, when the intent has no value.
            carAge = intent.getIntExtra(IntentHelper.getInstance().dataThreeKey, 5);
            priceBean = (CarInsurancePriviceBean) intent.getSerializableExtra(IntentHelper.getInstance().fourKey);
            // beanLoaded is raised before loadFromBean so its selected setters only fill fields;
            // loadFromBean lowers it again at the end.
            if (priceBean != null) {
                beanLoaded = true;
                loadFromBean(priceBean);

            }
        }
    }

    /**
     * Selecting prices the cover only when its price is empty, so a repeated select or a price
     * restored from a bean is not added twice. Deselecting subtracts only a non-empty price, so a
     * second deselect changes nothing.
     */
    public void applyAutoignition(boolean flag) {
        if (flag && TextUtils.isEmpty(autoignitionPrice)) {

            // The calculator result is turned into a string and read back with Integer.parseInt
            // here and on submit, so it must print as a whole number.
            autoignitionPrice = UnitCalculator.getInstance().scaleByTiny(carPrice) + "";
            Log.e("info", "计算的自燃险是:" + autoignitionPrice);
            // An empty total means nothing has been priced yet, so this price becomes the total.
            // For example, a total of "1200" plus a price of "300" gives "1500".
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = Integer.parseInt(autoignitionPrice) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(autoignitionPrice)) + "";
            }
            setAutoignitionPrice(autoignitionPrice);
            setTotalPrice(totalPrice);
        } else {
            if (!flag) {
                if (!TextUtils.isEmpty(autoignitionPrice)) {
                    Log.e("info", "要减去的自燃险是:" + autoignitionPrice);
                    // The total is non-empty here because this non-empty price was counted into it
                    // when it was set. Subtracting the same string returns the total to its value
                    // before selection.
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(autoignitionPrice)) + "";
                    autoignitionPrice = "";
                    setAutoignitionPrice(autoignitionPrice);
                    setTotalPrice(totalPrice);
                }
            }
        }
    }

    //  车损险
    public void applyVehicleLoss(boolean flag) {
        if (flag && TextUtils.isEmpty(vehicleLossPrice)) {
            // Priced by scaleFloatByLevel from car price and age. applyExcludingDeductible
            // recomputes the same figure as its second input.
            vehicleLossPrice = UnitCalculator.getInstance().scaleFloatByLevel(carPrice, carAge) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = Integer.parseInt(vehicleLossPrice) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(vehicleLossPrice)) + "";
            }
            setVehicleLossPrice(vehicleLossPrice);
            setTotalPrice(totalPrice);
        } else {
            if (!flag) {
                // Deselection here checks both the total and the price before subtracting. It
                // always clears the price and republishes both strings, even when nothing was
                // priced.
                if (!TextUtils.isEmpty(totalPrice) && !TextUtils.isEmpty(vehicleLossPrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(vehicleLossPrice)) + "";
                }
                vehicleLossPrice = "";
                setVehicleLossPrice(vehicleLossPrice);
                setTotalPrice(totalPrice);
            }
        }
    }

    // 发动机涉水险
    public void applyWading(boolean flag) {
        if (flag && TextUtils.isEmpty(wadingPrice)) {
            // The wading price depends on the car price alone, through fractionOfFloat.
            wadingPrice = UnitCalculator.getInstance().fractionOfFloat(carPrice) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = Integer.parseInt(wadingPrice) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(wadingPrice)) + "";
            }
            setWadingPrice(wadingPrice);
            setTotalPrice(totalPrice);
        } else {
            if (!flag) {
                if (!TextUtils.isEmpty(wadingPrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(wadingPrice)) + "";
                    wadingPrice = "";
                    setWadingPrice(wadingPrice);
                    setTotalPrice(totalPrice);
                }
            }
        }
    }

    // 第三者责任险
    public void applyThirdPart(boolean flag) {
        if (flag && TextUtils.isEmpty(thirdPartPrice)) {
            //商业险按照限额 所获取的费用
            String parseThirdPart = NumberTextUtils.toNumberText(thirdPartLimit);
            // For example, if toNumberText turns the default 5万 into "5", the amount looked up is
            // 5 * 10000 = 50000, together with carAge.
            thirdPartPrice = UnitCalculator.getInstance().tableLookupByAmount(Integer.parseInt(parseThirdPart) * 10000, carAge) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = Integer.parseInt(thirdPartPrice) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(thirdPartPrice)) + "";
            }
            setThirdPartPrice(thirdPartPrice);
            setTotalPrice(totalPrice);
            Log.e("info", "计算第三者责任险价格和总价");
        } else {
            // Dropping third-party cover also drops the covers that depend on it. It does so
            // through their setters, so each one subtracts its own price unless a bean is loading.
            if (!flag) {
                if (!TextUtils.isEmpty(totalPrice) && !TextUtils.isEmpty(thirdPartPrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(thirdPartPrice)) + "";
                }
                thirdPartPrice = "";
                setThirdPartPrice(thirdPartPrice);
                setTotalPrice(totalPrice);
                // No-liability is priced from thirdPartPrice. Its setter sees thirdPartSelected
                // already false, so it takes the branch that shows the select-third-party toast
                // and subtracts its own price.
                if (noLiabilitySelected) {
                    noLiabilitySelected = false;
                    setNoLiabilitySelected(noLiabilitySelected);
                }
                // Excluding-deductible is also priced from thirdPartPrice, so it is removed too.
                if (excludingDeductibleSelected) {
                    excludingDeductibleSelected = false;
                    setExcludingDeductibleSelected(excludingDeductibleSelected);
                }
                // Whole-car-theft is refused without third party, so it is removed too.
                if (wholeCarTheftSelected) {
                    wholeCarTheftSelected = false;
                    setWholeCarTheftSelected(wholeCarTheftSelected);
                }
            }
        }
    }

    // 玻璃破碎险
    public void applyGlasses(boolean flag) {
        if (flag && TextUtils.isEmpty(glassesPrice)) {
            // The rate depends on whether the glass description is the domestic constant. Any
            // other text, including the import constant, selects the non-domestic rate.
            boolean isDomestic = TextUtils.equals(glassesDes, CommonConstants.originDomestic);
            glassesPrice = UnitCalculator.getInstance().rateByFlag(isDomestic, carPrice) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = Integer.parseInt(glassesPrice) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(glassesPrice)) + "";
            }
            setGlassesPrice(glassesPrice);
            // The description is republished alongside the price so bound views show the level
            // that was priced.
            setGlassesDes(glassesDes);
            setTotalPrice(totalPrice);
        } else {
            if (!flag) {
                if (!TextUtils.isEmpty(glassesPrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(glassesPrice)) + "";
                    glassesPrice = "";
                    // Resetting to domestic means the next selection starts from the domestic
                    // rate, whatever was picked before.
                    glassesDes = CommonConstants.originDomestic;
                    setGlassesPrice(glassesPrice);
                    setGlassesDes(glassesDes);
                    setTotalPrice(totalPrice);
                }
            }
        }
    }

    // 不计免赔
    public void applyExcludingDeductible(boolean flag) {
        if (flag && TextUtils.isEmpty(excludingDeductiblePrice)) {
            // This cover needs a third-party price. Without one, a toast is shown and the flag is
            // reset through the setter; the setter's nested apply(false) finds an empty price and
            // does nothing, and the early return skips pricing.
            if (TextUtils.isEmpty(thirdPartPrice)) {
                showToast(activity.getResources().getString(R.string.not_select_thirdpart_insurance));
                excludingDeductibleSelected = false;
                setExcludingDeductibleSelected(excludingDeductibleSelected);
                return;
            } else {
                // The second input is the vehicle-loss figure recomputed from car price and age,
                // whether or not vehicle-loss cover is selected.
                int scale = UnitCalculator.getInstance().scaleFloatByLevel(carPrice, carAge);
                // The result combines the parsed third-party price with that figure, so a
                // third-party limit change must reprice this cover, which handleLimitedAmount
                // does.
                excludingDeductiblePrice = UnitCalculator.getInstance().sumFraction(Integer.parseInt(thirdPartPrice), scale) + "";
                if (TextUtils.isEmpty(totalPrice)) {
                    totalPrice = Integer.parseInt(excludingDeductiblePrice) + "";
                } else {
                    totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(excludingDeductiblePrice)) + "";
                }
                setExcludingDeductiblePrice(excludingDeductiblePrice);
                setTotalPrice(totalPrice);
            }
        } else {
            if (!flag) {
                if (!TextUtils.isEmpty(excludingDeductiblePrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(excludingDeductiblePrice)) + "";
                    excludingDeductiblePrice = "";
                    setExcludingDeductiblePrice(excludingDeductiblePrice);
                    setTotalPrice(totalPrice);
                }
            }
        }
    }

    // 按第三者责任险价格计算
    public void applyNoLiability(boolean flag) {
        if (flag && TextUtils.isEmpty(noLiabilityPrice)) {
            // Parses thirdPartPrice directly, so callers must have third-party cover priced.
            // setNoLiabilitySelected checks the third-party flag first, and handleLimitedAmount
            // calls this only after repricing third party.
            noLiabilityPrice = UnitCalculator.getInstance().fractionOfInt(Integer.parseInt(thirdPartPrice)) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = Integer.parseInt(noLiabilityPrice) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(noLiabilityPrice)) + "";
            }
            setNoLiabilityPrice(noLiabilityPrice);
            setTotalPrice(totalPrice);
        } else {
            if (!flag) {
                if (!TextUtils.isEmpty(noLiabilityPrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(noLiabilityPrice)) + "";
                    noLiabilityPrice = "";
                    setNoLiabilityPrice(noLiabilityPrice);
                    setTotalPrice(totalPrice);
                }
            }
        }
    }

    public void applyDriverInCar(boolean flag) {
        // 直接计算
        if (flag && TextUtils.isEmpty(driverInCarPrice)) {
            // The price depends only on the level text, through parseTimes42. The car price and
            // age play no part.
            driverInCarPrice = UnitCalculator.getInstance().parseTimes42(driverInCarDes) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = Integer.parseInt(driverInCarPrice) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(driverInCarPrice)) + "";
            }
            // The level text is republished with the price so the view shows the level that was
            // priced.
            setDriverInCarDes(driverInCarDes);
            setDriverInCarPrice(driverInCarPrice);
            setTotalPrice(totalPrice);
        } else {
            if (!flag) {
                if (!TextUtils.isEmpty(driverInCarPrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(driverInCarPrice)) + "";
                    driverInCarPrice = "";
                    // The level returns to 1万 when the cover is dropped, so reselecting prices the
                    // default level again.
                    driverInCarDes = "1万";
                    setDriverInCarPrice(driverInCarPrice);
                    setDriverInCarDes(driverInCarDes);
                    setTotalPrice(totalPrice);
                }
            }
        }
    }

    public void applyPassengerInCar(boolean flag) {
        if (flag && TextUtils.isEmpty(passengerInCarPrice)) {
            //商业险按照限额 所获取的费用
            if (TextUtils.isEmpty(passengerInCarDes)) {
                passengerInCarDes = "1万";
            }
            // Priced from the level text alone, through parseTimes108.
            passengerInCarPrice = UnitCalculator.getInstance().parseTimes108(passengerInCarDes) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = Integer.parseInt(passengerInCarPrice) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(passengerInCarPrice)) + "";
            }
            setPassengerInCarDes(passengerInCarDes);
            setPassengerInCarPrice(passengerInCarPrice);
            setTotalPrice(totalPrice);
        } else {
            if (!flag) {
                if (!TextUtils.isEmpty(passengerInCarPrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(passengerInCarPrice)) + "";
                    passengerInCarPrice = "";
                    passengerInCarDes = "1万";
                    setPassengerInCarPrice(passengerInCarPrice);
                    setPassengerInCarDes(passengerInCarDes);
                    setTotalPrice(totalPrice);
                }
            }
        }
    }

    public void applyWholeCarTheft(boolean flag) {
        if (flag && TextUtils.isEmpty(wholeCarTheftPrice)) {
            // Refused without a third-party price, like excluding-deductible. Its price, however,
            // comes from car price and age via scaleSmall, so handleLimitedAmount does not reprice
            // it when the third-party limit changes.
            if (TextUtils.isEmpty(thirdPartPrice)) {
                showToast(activity.getResources().getString(R.string.not_select_thirdpart_insurance));
                wholeCarTheftSelected = false;
                setWholeCarTheftSelected(wholeCarTheftSelected);
                return;
            } else {
                wholeCarTheftPrice = UnitCalculator.getInstance().scaleSmall(carPrice, carAge) + "";
                if (TextUtils.isEmpty(totalPrice)) {
                    totalPrice = Integer.parseInt(wholeCarTheftPrice) + "";
                } else {
                    totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(wholeCarTheftPrice)) + "";
                }
                setWholeCarTheftPrice(wholeCarTheftPrice);
                setTotalPrice(totalPrice);
            }
        } else {
            if (!flag) {
                if (!TextUtils.isEmpty(wholeCarTheftPrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(wholeCarTheftPrice)) + "";
                    wholeCarTheftPrice = "";
                    setWholeCarTheftPrice(wholeCarTheftPrice);
                    setTotalPrice(totalPrice);
                }
            }
        }
    }


    public void applyBodyScratch(boolean flag) {
        if (flag && TextUtils.isEmpty(bodyScratchPrice)) {
            // The price is derived from the level text alone, through rangeCodeToValue.
            bodyScratchPrice = UnitCalculator.getInstance().rangeCodeToValue(bodyScratchDes) + "";

            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = Integer.parseInt(bodyScratchPrice) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(bodyScratchPrice)) + "";
            }
            setBodyScratchPrice(bodyScratchPrice);
            setBodyScratchDes(bodyScratchDes);
            setTotalPrice(totalPrice);
        } else {
            if (!flag) {
                if (!TextUtils.isEmpty(bodyScratchPrice)) {
                    totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(bodyScratchPrice)) + "";
                    bodyScratchPrice = "";
                    // Dropping the cover restores the default level, so a later selection prices
                    // from the default rather than the last picked level.
                    bodyScratchDes = CommonConstants.displacementTwoThousand;
                    setBodyScratchPrice(bodyScratchPrice);
                    setBodyScratchDes(bodyScratchDes);
                    setTotalPrice(totalPrice);
                }
            }
        }
    }

    /**
     * Unlike the other selected setters, this one calls apply even while beanLoaded is set.
     * Replaying a bean still adds nothing, because loadFromBean sets the price first and apply
     * only prices an empty one.
     */
    public void setAutoignitionSelected(boolean autoignitionSelected) {
        this.autoignitionSelected = autoignitionSelected;
        applyAutoignition(autoignitionSelected);
        notifyPropertyChanged(StatConstants.CODE_25);
    }

    /**
     * The field is stored before apply. When the third-party price is missing, apply re-enters
     * this setter with false, and that inner call overwrites the flag before both calls notify.
     */
    public void setExcludingDeductibleSelected(boolean excludingDeductibleSelected) {
        this.excludingDeductibleSelected = excludingDeductibleSelected;
        //  加载状态下，不执行计算
        if (!beanLoaded) applyExcludingDeductible(excludingDeductibleSelected);
        notifyPropertyChanged(StatConstants.CODE_12);
    }

    public void setGlassesSelected(boolean glassesSelected) {
        this.glassesSelected = glassesSelected;
        if (!beanLoaded) applyGlasses(glassesSelected);
        notifyPropertyChanged(StatConstants.CODE_34);
    }

    /**
     * The flag is stored first and then cleared again if third-party cover is not selected. The
     * else branch calls applyNoLiability(false), which subtracts a price only if one is held.
     */
    public void setNoLiabilitySelected(boolean noLiabilitySelected) {
        this.noLiabilitySelected = noLiabilitySelected;
        if (!beanLoaded) {
            // The check uses the third-party flag rather than its price, so it relies on the two
            // being set together by setThirdPartSelected and applyThirdPart.
            if (isThirdPartSelected()) {
                applyNoLiability(noLiabilitySelected);
            } else {
                this.noLiabilitySelected = false;
                showToast(activity.getResources().getString(R.string.select_third_part_first));
                applyNoLiability(this.noLiabilitySelected);
            }
        }
        notifyPropertyChanged(StatConstants.CODE_124);
    }

    public void setDriverInCarSelected(boolean driverInCarSelected) {
        this.driverInCarSelected = driverInCarSelected;
        if (!beanLoaded) applyDriverInCar(driverInCarSelected);
        notifyPropertyChanged(StatConstants.CODE_133);
    }

    public void setPassengerInCarSelected(boolean passengerInCarSelected) {
        this.passengerInCarSelected = passengerInCarSelected;

        if (!beanLoaded) applyPassengerInCar(passengerInCarSelected);
        notifyPropertyChanged(StatConstants.CODE_30);
    }

    public void setWholeCarTheftSelected(boolean wholeCarTheftSelected) {
        this.wholeCarTheftSelected = wholeCarTheftSelected;

        if (!beanLoaded) applyWholeCarTheft(wholeCarTheftSelected);
        notifyPropertyChanged(StatConstants.CODE_43);
    }

    public void setBodyScratchSelected(boolean bodyScratchSelected) {
        this.bodyScratchSelected = bodyScratchSelected;
        if (!beanLoaded) applyBodyScratch(bodyScratchSelected);
        notifyPropertyChanged(StatConstants.CODE_92);
    }

    /**
     * The flag is stored before applyThirdPart, so the dependent setters that method calls on
     * deselection read thirdPartSelected as false.
     */
    public void setThirdPartSelected(boolean thirdPartSelected) {
        this.thirdPartSelected = thirdPartSelected;
        if (!beanLoaded) applyThirdPart(thirdPartSelected);
        notifyPropertyChanged(StatConstants.CODE_78);
    }

    public void setVehicleLossSelected(boolean vehicleLossSelected) {
        this.vehicleLossSelected = vehicleLossSelected;
        if (!beanLoaded) applyVehicleLoss(vehicleLossSelected);
        notifyPropertyChanged(StatConstants.CODE_52);
    }

    public void setWadingSelected(boolean wadingSelected) {
        this.wadingSelected = wadingSelected;
        if (!beanLoaded) applyWading(wadingSelected);
        notifyPropertyChanged(StatConstants.CODE_112);
    }


    /**
     * Stores and notifies only; the glass price is not recomputed here. Level changes that must
     * reprice go through handleLimitedAmount.
     */
    public void setGlassesDes(String glassesDes) {
        this.glassesDes = glassesDes;
        notifyPropertyChanged(StatConstants.CODE_125);
    }

    public void setDriverInCarDes(String driverInCarDes) {
        this.driverInCarDes = driverInCarDes;
        notifyPropertyChanged(StatConstants.CODE_128);
    }

    public void setPassengerInCarDes(String passengerInCarDes) {
        this.passengerInCarDes = passengerInCarDes;
        notifyPropertyChanged(StatConstants.CODE_56);
    }

    public void setPassengerInCarPrice(String passengerInCarPrice) {
        this.passengerInCarPrice = passengerInCarPrice;
        notifyPropertyChanged(StatConstants.CODE_79);
    }

    @Bindable
    public String getGlassesPrice() {
        return glassesPrice;
    }

    @Bindable
    public String getGlassesDes() {
        return glassesDes;
    }

    @Bindable
    public String getDriverInCarDes() {
        return driverInCarDes;
    }

    @Bindable
    public String getPassengerInCarDes() {
        return passengerInCarDes;
    }

    @Bindable
    public String getBodyScratchPrice() {
        return bodyScratchPrice;
    }

    @Bindable
    public String getBodyScratchDes() {
        return bodyScratchDes;
    }

    /**
     * Stores and notifies only. A new limit is priced in handleLimitedAmount, which assigns the
     * field itself and then calls this to publish it.
     */
    public void setThirdPartLimit(String thirdPartLimit) {
        this.thirdPartLimit = thirdPartLimit;
        notifyPropertyChanged(StatConstants.CODE_169);
    }

    public void setThirdPartPrice(String thirdPartPrice) {
        this.thirdPartPrice = thirdPartPrice;
        notifyPropertyChanged(StatConstants.CODE_98);
    }

    // 点击事件--------------------------------------------------------------------------------

    @Bindable
    public String getVehicleLossPrice() {
        return vehicleLossPrice;
    }

    @Bindable
    public String getWadingPrice() {
        return wadingPrice;
    }


    /**
     * Level pickers open only for a selected cover. For the five picker covers, selection means
     * the apply method, or loadFromBean, has already filled the price and total that
     * handleLimitedAmount parses.
     */
    public void onPassengerInCarClick(View view) {
        if (isPassengerInCarSelected()) {
            showPicker(5);
        }
    }

    // 自燃险
    public void onAutoignitionToggle(View view) {
        // Each toggle flips its flag through the setter, so pricing and notification run exactly
        // as for a change made through binding.
        if (isAutoignitionSelected()) {
            setAutoignitionSelected(false);
        } else {
            setAutoignitionSelected(true);
        }
    }

    @Bindable
    public boolean isAutoignitionSelected() {
        return autoignitionSelected;
    }


    public void onExcludingDeductibleToggle(View view) {
        if (isExcludingDeductibleSelected()) {
            setExcludingDeductibleSelected(false);
        } else {
            setExcludingDeductibleSelected(true);
        }
    }

    public void onGlassesToggle(View view) {
        if (isGlassesSelected()) {
            setGlassesSelected(false);
        } else {
            setGlassesSelected(true);
        }
    }

    public void onNoLiabilityToggle(View view) {
        if (isNoLiabilitySelected()) {
            setNoLiabilitySelected(false);
        } else {
            setNoLiabilitySelected(true);
        }
    }

    public void onSubmitClick(View view) {
        // Only selected covers are copied into the bean, and each price is parsed back to an int.
        // A selected cover must therefore hold a numeric price string, and unselected covers are
        // left unset in the bean.
        CarInsurancePriviceBean priviceBean = new CarInsurancePriviceBean();
        if (isThirdPartSelected()) {
            priviceBean.setThirdPartDes(getThirdPartLimit());
            // The limit text is saved with the price so a later replay can show it without
            // recomputing.
            priviceBean.setThirdPartPrice(Integer.parseInt(getThirdPartPrice()));
            priviceBean.setThirdPartIsSelected(isThirdPartSelected());
        }

        if (isVehicleLossSelected()) {
            priviceBean.setVehicleLossIsSelect(isVehicleLossSelected());
            priviceBean.setVehiclLossPrice(Integer.parseInt(getVehicleLossPrice()));
        }

        if (isNoLiabilitySelected()) {
            priviceBean.setNoLiabilityIsSelected(isNoLiabilitySelected());
            priviceBean.setNoLiabilityPrice(Integer.parseInt(getNoLiabilityPrice()));
        }

        if (isExcludingDeductibleSelected()) {
            priviceBean.setExcludingDeductibleIsSelected(isExcludingDeductibleSelected());
            priviceBean.setExcludingDeductiblePrice(Integer.parseInt(getExcludingDeductiblePrice()));
        }

        if (isWholeCarTheftSelected()) {
            priviceBean.setWholeCarTheftRescueIsSelected(isWholeCarTheftSelected());
            priviceBean.setWholeCarTheftRescurePrice(Integer.parseInt(getWholeCarTheftPrice()));
        }

        if (isAutoignitionSelected()) {
            priviceBean.setAutoignitionIsSelected(isAutoignitionSelected());
            priviceBean.setAutoignitionPrice(Integer.parseInt(getAutoignitionPrice()));
        }

        if (isGlassesSelected()) {
            priviceBean.setGalssesPrice(Integer.parseInt(getGlassesPrice()));
            priviceBean.setGalssesDes(getGlassesDes());
            priviceBean.setGalssesIsSelected(isGlassesSelected());
        }

        if (isBodyScratchSelected()) {
            priviceBean.setBodyScratchPrice(Integer.parseInt(getBodyScratchPrice()));
            priviceBean.setBodyScratchDes(getBodyScratchDes());
            priviceBean.setBodyScratchIsSelected(isBodyScratchSelected());
        }

        if (isWadingSelected()) {
            priviceBean.setWadingIsSelected(isWadingSelected());
            priviceBean.setWadingPrice(Integer.parseInt(getWadingPrice()));
        }

        if (isDriverInCarSelected()) {
            priviceBean.setDriverInCarPrice(Integer.parseInt(getDriverInCarPrice()));
            priviceBean.setDriverInCarDes(getDriverInCarDes());
            priviceBean.setDriverInCarIsSelected(isDriverInCarSelected());
        }

        if (isPassengerInCarSelected()) {
            priviceBean.setPassengerInCarPrice(Integer.parseInt(getPassengerInCarPrice()));
            priviceBean.setPassengerInCarDes(getPassengerInCarDes());
            priviceBean.setPassengerInCarIsSelected(isPassengerInCarSelected());
        }
        // The total stays a string in the bean and is also passed separately as the result data.
        priviceBean.setTotalPrice(getTotalPrice());
        // 回传对象和总额
        IntentHelper.getInstance().finishWithResultData(activity, CarCommercialInsuranceActivity.class,
                CommonConstants.codeSix, getTotalPrice(), priviceBean);
    }

    public void onDriverInCarClick(View view) {
        if (isDriverInCarSelected()) {
            showPicker(4);
        }
    }

    public void onGlassesClick(View view) {
        if (isGlassesSelected()) {
            showPicker(2);
        }
    }

    public void onBodyScratchClick(View view) {
        if (isBodyScratchSelected()) {
            showPicker(3);
        }
    }

    public void onThirdPartClick(View view) {
        if (isThirdPartSelected()) {
            showPicker(1);
        }
    }

    public void onBodyScratchToggle(View view) {
        if (isBodyScratchSelected()) {
            setBodyScratchSelected(false);
        } else {
            setBodyScratchSelected(true);
        }
    }

    public void onThirdPartToggle(View view) {
        if (isThirdPartSelected()) {
            setThirdPartSelected(false);
        } else {
            setThirdPartSelected(true);
        }
    }

    public void onWholeCarTheftToggle(View view) {
        if (isWholeCarTheftSelected()) {
            setWholeCarTheftSelected(false);
        } else {
            setWholeCarTheftSelected(true);
        }
    }

    public void onPassengerInCarToggle(View view) {
        if (isPassengerInCarSelected()) {
            setPassengerInCarSelected(false);
        } else {
            setPassengerInCarSelected(true);
        }
    }

    public void onVehicleLossToggle(View view) {
        if (isVehicleLossSelected()) {
            setVehicleLossSelected(false);
        } else {
            setVehicleLossSelected(true);
        }
    }

    public void onDriverInCarToggle(View view) {
        if (isDriverInCarSelected()) {
            setDriverInCarSelected(false);
        } else {
            setDriverInCarSelected(true);
        }
    }

    public void onWadingToggle(View view) {
        if (isWadingSelected()) {
            setWadingSelected(false);
        } else {
            setWadingSelected(true);
        }
    }


    public void showToast(String msg) {
        // Shown with the activity as context and the short duration; used for the
        // missing-third-party messages.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from the picker callback with the picker's code and chosen text. Each case subtracts
     * the cover's old price from the total, computes the new price from the new level, adds it
     * back and notifies. Codes 1 to 5 match the showPicker calls for third party, glasses, body
     * scratch, driver and passenger; any other code changes nothing.
     */
    private void handleLimitedAmount(int code, String value) {
        switch (code) {
            case 1:
                String parsedLimitedAmount = NumberTextUtils.toNumberText(value);
                // For example, a total of "2000" with an old third-party price of "700" drops to
                // "1300" here, and a new price of "900" brings it to "2200".
                totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(thirdPartPrice)) + "";
                thirdPartPrice = UnitCalculator.getInstance().
                        tableLookupByAmount(Integer.parseInt(parsedLimitedAmount) * 10000, carAge) + "";
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(thirdPartPrice)) + "";
                thirdPartLimit = value;
                setThirdPartPrice(thirdPartPrice);
                setTotalPrice(totalPrice);
                setThirdPartLimit(thirdPartLimit);
                // No-liability and excluding-deductible are priced from thirdPartPrice, so they are
                // repriced from the new one.
                if (noLiabilitySelected) {
                    // apply(false) subtracts the dependent price and empties it, which lets
                    // apply(true) recompute it from the new thirdPartPrice. The selected flags are
                    // untouched because the apply methods are called directly.
                    applyNoLiability(false);
                    applyNoLiability(true);
                }
                if (excludingDeductibleSelected) {
                    applyExcludingDeductible(false);
                    applyExcludingDeductible(true);
                }
                break;
            case 2:
                // The picker text is reduced to a number: 1 means domestic glass, and any other
                // number means imported.
                String id = NumberTextUtils.toNumberText(value);
                if (Integer.parseInt(id) == 1) {
                    glassesDes = CommonConstants.originDomestic;
                } else {
                    glassesDes = CommonConstants.originImport;
                }
                boolean flag = TextUtils.equals(glassesDes, CommonConstants.originDomestic);
                // The old glass price is subtracted before it is replaced; the order matters
                // because the field is overwritten on the next line.
                totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(glassesPrice)) + "";
                glassesPrice = UnitCalculator.getInstance().rateByFlag(flag, carPrice) + "";
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(glassesPrice)) + "";
                setGlassesPrice(glassesPrice);
                setGlassesDes(glassesDes);
                setTotalPrice(totalPrice);
                break;
            case 3:
                totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(bodyScratchPrice)) + "";
                // Unlike the third-party and glass cases, the picker text is stored as the level
                // unchanged and parsed only by the calculator.
                bodyScratchDes = value;
                bodyScratchPrice = UnitCalculator.getInstance().rangeCodeToValue(bodyScratchDes) + "";
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(bodyScratchPrice)) + "";
                setBodyScratchPrice(bodyScratchPrice);
                setBodyScratchDes(bodyScratchDes);
                setTotalPrice(totalPrice);
                break;
            case 4:
                totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(driverInCarPrice)) + "";
                // The picker text becomes the driver level and is priced with parseTimes42, the
                // same call applyDriverInCar uses.
                driverInCarDes = value;
                driverInCarPrice = UnitCalculator.getInstance().parseTimes42(driverInCarDes) + "";
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(driverInCarPrice)) + "";
                setDriverInCarPrice(driverInCarPrice);
                setDriverInCarDes(driverInCarDes);
                setTotalPrice(totalPrice);
                break;
            case 5:
                totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(passengerInCarPrice)) + "";
                // The picker text becomes the passenger level and is priced with parseTimes108, as
                // in applyPassengerInCar.
                passengerInCarDes = value;
                passengerInCarPrice = UnitCalculator.getInstance().parseTimes108(passengerInCarDes) + "";
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(passengerInCarPrice)) + "";
                setPassengerInCarPrice(passengerInCarPrice);
                setPassengerInCarDes(passengerInCarDes);
                setTotalPrice(totalPrice);
                break;
        }
    }

    /**
     * For each selected cover in the bean, the price and any level text are set before the
     * selected flag. The flag setter therefore either skips apply under beanLoaded or, for
     * autoignition, finds a non-empty price, so nothing is added to the total again.
     */
    public final void loadFromBean(CarInsurancePriviceBean bean) {
        // 对下默认状态的显示------------------------------------------------------------------------------
        if (bean != null) {
            if (bean.isThirdPartIsSelected()) {
                // The int price is turned back into the string form the apply and picker paths
                // parse.
                setThirdPartPrice(bean.getThirdPartPrice() + "");
                setThirdPartLimit(bean.getThirdPartDes());
                setThirdPartSelected(bean.isThirdPartIsSelected());
            }
            if (bean.isVehicleLossIsSelect()) {
                setVehicleLossPrice(bean.getVehiclLossPrice() + "");
                setVehicleLossSelected(bean.isVehicleLossIsSelect());
            }
            if (bean.isNoLiabilityIsSelected()) {
                setNoLiabilityPrice(bean.getNoLiabilityPrice() + "");
                setNoLiabilitySelected(bean.isNoLiabilityIsSelected());
            }
            if (bean.isExcludingDeductibleIsSelected()) {
                setExcludingDeductiblePrice(bean.getExcludingDeductiblePrice() + "");
                setExcludingDeductibleSelected(bean.isExcludingDeductibleIsSelected());
            }
            if (bean.isWholeCarTheftRescueIsSelected()) {
                setWholeCarTheftPrice(bean.getWholeCarTheftRescurePrice() + "");
                setWholeCarTheftSelected(bean.isWholeCarTheftRescueIsSelected());
            }

            if (bean.isAutoignitionIsSelected()) {
                setAutoignitionPrice(bean.getAutoignitionPrice() + "");
                setAutoignitionSelected(bean.isAutoignitionIsSelected());
            }

            if (bean.isGalssesIsSelected()) {
                setGlassesPrice(bean.getGalssesPrice() + "");
                setGlassesDes(bean.getGalssesDes());
                setGlassesSelected(bean.isGalssesIsSelected());
            }

            if (bean.isBodyScratchIsSelected()) {
                setBodyScratchPrice(bean.getBodyScratchPrice() + "");
                setBodyScratchDes(bean.getBodyScratchDes());
                setBodyScratchSelected(bean.isBodyScratchIsSelected());
            }

            if (bean.isWadingIsSelected()) {
                setWadingPrice(bean.getWadingPrice() + "");
                setWadingSelected(bean.isWadingIsSelected());
            }

            if (bean.isDriverInCarIsSelected()) {
                setDriverInCarPrice(bean.getDriverInCarPrice() + "");
                setDriverInCarDes(bean.getDriverInCarDes());
                setDriverInCarSelected(bean.isDriverInCarIsSelected());
            }

            if (bean.isPassengerInCarIsSelected()) {
                setPassengerInCarPrice(bean.getPassengerInCarPrice() + "");
                setPassengerInCarDes(bean.getPassengerInCarDes());
                setPassengerInCarSelected(bean.isPassengerInCarIsSelected());
            }
            // The total comes from the bean rather than from summing the covers. beanLoaded is
            // then lowered so later toggles price normally.
            setTotalPrice(bean.getTotalPrice());
            beanLoaded = false;
        }
    }

    public void showPicker(int code) {
        // The dialog reports back a code and the chosen text. The callback's own code, which
        // shadows the argument, selects the case in handleLimitedAmount.
        DialogLauncher.getInstance().showBuyCarInsuranceDialog(activity, code, new IndexedStringCallback() {
            @Override
            public void onIndexedResult(int code, String content) {
                handleLimitedAmount(code, content);
            }
        });
    }
}
