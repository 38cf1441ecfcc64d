/*
 * Computes simple interest on a deposit for a data-bound screen, switching between a fixed demand
 * rate and a term-based time-deposit rate. Each input setter stores its value, reruns
 * startCaculate and then notifies its binding id, so the two output strings follow the latest
 * inputs. The time-deposit switch and term changes pick a rate through getRateByYearTime, whose
 * setDepositRate call triggers another recalculation. Amount, term, rate and unit all travel as
 * strings. LoanCalculator turns the unit into a code and supplies the interest figure. Any empty,
 * zero or unparsable input resets both outputs to "0".
 */
package com.garredor.mylife.models.manageMoneyMatters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.theme.ThemeManager;
import app.calc.binding.BindingIds;
import app.callback.status.SingleStatusCallback;
import app.common.LoanCalculator;
import app.ui.tax.DialogLauncher;

import com.garredor.mylife.R;

public class BankFinancingModel extends BaseObservable {


    public LoanCalculator conductFinancialTransactionsUtil;
    public Activity context;

    /**
     * Field initializers run before this body even though they are declared below it, so the
     * starting rate "0.35" and demand mode are already set when the initial label colours are read
     * from resources.
     */
    public BankFinancingModel(Activity context) {
        this.context = context;
        conductFinancialTransactionsUtil = new LoanCalculator();
        setDemandDepositsTexColor(ContextCompat.getColor(context, R.color.color_ffffff));
        setTimeDepositsTextColor(ContextCompat.getColor(context, R.color.color_050505));
    }

    public String bankFinancingInterest = "0";//利息
    public String bankFinancingInterestAndPrincipal = "0";//本息

    /**
     * 活期存款利率；0.35%
     */
    public double demandDepositsRate = 0.35;
    /**
     * The float literal widens exactly to 1.5, so String.valueOf yields "1.5" when time mode
     * copies it into depositRate.
     */
    public double timeDepositsRate = 1.5f;//定存利率，只是默认值，1.5%
    public String depositTime = "1";//存款时间
    public String depositTimeType = "年";//存款时间单位
    /**
     * Starts as "0.35" because the model opens in demand mode, matching demandDeposits being true.
     */
    public String depositRate = String.valueOf(demandDepositsRate);//存款利率
    public String depositAmount;//存款金额

    /**
     * The two mode flags are separate fields; each setter writes only its own flag and leaves the
     * other unchanged.
     */
    public boolean demandDeposits = true;//活期
    public boolean timeDeposits;//定期
    public int demandDepositsTexColor;
    public int timeDepositsTextColor;

    public boolean isTimeDeposits() {
        return timeDeposits;
    }

    /**
     * Only a true value changes anything beyond the flag: the colours swap to the theme's checked
     * and unchecked values, the rate resets to "1.5", and a whole-number term then replaces it
     * from the lookup table. For example, term "2" with unit "年" ends at rate "2.1". A false value
     * just stores the flag and notifies.
     */
    public void setTimeDeposits(boolean timeDeposits) {
        this.timeDeposits = timeDeposits;
        if (timeDeposits) {
            setDemandDepositsTexColor(ThemeManager.Companion.getInstance().getUncheckedTextColor().getValue());
            setTimeDepositsTextColor(ThemeManager.Companion.getInstance().getCheckedTextColor().getValue());
            setDepositRate(String.valueOf(timeDepositsRate));
            // A term that is not a whole number skips the lookup.
            if (!TextUtils.isEmpty(getDepositTime()) && parseWholeTerm(getDepositTime()) != 0) {
                getRateByYearTime(getDepositTimeType(), parseWholeTerm(getDepositTime()));
            }

            startCaculate();
        }
        notifyPropertyChanged(BindingIds.TIME_DEPOSITS);
    }

    public boolean isDemandDeposits() {
        return demandDeposits;
    }

    /**
     * A false value only stores and notifies. A true value restores the demand rate "0.35" without
     * any term lookup, so the same rate applies whatever the term.
     */
    public void setDemandDeposits(boolean demandDeposits) {
        this.demandDeposits = demandDeposits;
        if (demandDeposits) {
            setDemandDepositsTexColor(ThemeManager.Companion.getInstance().getCheckedTextColor().getValue());
            setTimeDepositsTextColor(ThemeManager.Companion.getInstance().getUncheckedTextColor().getValue());
            setDepositRate(String.valueOf(demandDepositsRate));
            startCaculate();
        }
        notifyPropertyChanged(BindingIds.DEMAND_DEPOSITS);
    }


    @Bindable
    public String getBankFinancingInterest() {
        return bankFinancingInterest;
    }

    public void setBankFinancingInterest(String bankFinancingInterest) {
        this.bankFinancingInterest = bankFinancingInterest;
        notifyPropertyChanged(BindingIds.BANK_FINANCING_INTEREST);
    }

    @Bindable
    public String getBankFinancingInterestAndPrincipal() {
        return bankFinancingInterestAndPrincipal;
    }

    public void setBankFinancingInterestAndPrincipal(String bankFinancingInterestAndPrincipal) {
        this.bankFinancingInterestAndPrincipal = bankFinancingInterestAndPrincipal;
        notifyPropertyChanged(BindingIds.BANK_FINANCING_INTEREST_AND_PRINCIPAL);
    }

    @Bindable
    public String getDepositTime() {
        return depositTime;
    }

    @Bindable
    public String getDepositTimeType() {
        return depositTimeType;
    }

    @Bindable
    public String getDepositRate() {
        return depositRate;
    }

    @Bindable
    public String getDepositAmount() {
        return depositAmount;
    }

    @Bindable
    public int getDemandDepositsTexColor() {
        return demandDepositsTexColor;
    }

    @Bindable
    public int getTimeDepositsTextColor() {
        return timeDepositsTextColor;
    }

    public void setDemandDepositsTexColor(int demandDepositsTexColor) {
        this.demandDepositsTexColor = demandDepositsTexColor;
        notifyPropertyChanged(BindingIds.DEMAND_DEPOSITS_TEX_COLOR);
    }

    public void setTimeDepositsTextColor(int timeDepositsTextColor) {
        this.timeDepositsTextColor = timeDepositsTextColor;
        notifyPropertyChanged(BindingIds.TIME_DEPOSITS_TEXT_COLOR);
    }

    /**
     * In time mode, a whole-number term first selects a rate, which recalculates through
     * setDepositRate; in demand mode the current rate is kept. The recalculation that follows runs
     * in both modes and also when the lookup was skipped, for example for "1.5" or an empty term.
     */
    public void setDepositTime(String depositTime) {
        this.depositTime = depositTime;
        if (isTimeDeposits()) {
            if (!TextUtils.isEmpty(getDepositTime()) && parseWholeTerm(getDepositTime()) != 0) {
                getRateByYearTime(getDepositTimeType(), parseWholeTerm(getDepositTime()));
            }
        }
        startCaculate();
        notifyPropertyChanged(BindingIds.DEPOSIT_TIME);
    }

    /**
     * The chosen unit is stored, and the outputs recomputed, before the rate lookup. The lookup
     * runs only in time mode and then recomputes a second time.
     */
    public void showSelectDateTypeDialog(View view) {
        DialogLauncher.getInstance().showDateTypeDialog(context, new SingleStatusCallback() {
            @Override
            public void onStatus(String type) {
                setDepositTimeType(type);
                if (isTimeDeposits() && !TextUtils.isEmpty(getDepositTime()) && parseWholeTerm(getDepositTime()) != 0) {
                    getRateByYearTime(type, parseWholeTerm(getDepositTime()));
                }
            }
        });
    }

    /**
     * Maps the unit and term to a rate string. For "年", 1 gives "1.5", 2 gives "2.1", and 3 or any
     * larger or negative value gives "2.75"; a term of 0 also gives "1.5". Any other unit gives
     * "1.5". For example, ("年", 5) sets "2.75".
     */
    private void getRateByYearTime(String dataType, int time) {
        if (TextUtils.equals(dataType, "年")) {
            if (time == 0) {
                setDepositRate("1.5");
                return;
            }
            switch (time) {
                case 1:
                    setDepositRate("1.5");
                    break;
                case 2:
                    setDepositRate("2.1");
                    break;
                case 3:
                    setDepositRate("2.75");
                    break;
                default:
                    setDepositRate("2.75");
                    break;
            }
        } else {
            setDepositRate("1.5");
        }
    }

    /**
     * Returns 0 for anything Integer.parseInt rejects, including decimals like "1.5", surrounding
     * spaces and null, so callers use 0 as the signal to skip the rate lookup.
     * CompoundInterestFinancingModel calls it too.
     */
    static int parseWholeTerm(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Stores the unit and recalculates without a rate lookup; in this class the lookup for a new
     * unit runs only in the dialog callback.
     */
    public void setDepositTimeType(String depositTimeType) {
        this.depositTimeType = depositTimeType;
        startCaculate();
        notifyPropertyChanged(BindingIds.DEPOSIT_TIME_TYPE);
    }

    /**
     * Every rate change, whether typed or from the lookup table, recalculates before notifying, so
     * listeners on DEPOSIT_RATE already see updated outputs.
     */
    public void setDepositRate(String depositRate) {
        this.depositRate = depositRate;
        startCaculate();
        notifyPropertyChanged(BindingIds.DEPOSIT_RATE);
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
        startCaculate();
        notifyPropertyChanged(BindingIds.DEPOSIT_AMOUNT);
    }


    /**
     * An empty field, an amount of exactly "0", a rate that parses to 0 or a term of exactly "0"
     * zeroes both outputs. An amount like "0.00" is not caught by the string check and goes
     * through the calculation. Parse failures from text such as "abc" are caught and also zero
     * both outputs. The amount and term are parsed as float and the rate as double.
     */
    public void startCaculate() {
        float d;
        double i;
        float x;
        double interest;
        try {
            if (TextUtils.isEmpty(getDepositAmount())) {
                emptyInterest();
                return;
            }
            if (TextUtils.equals(getDepositAmount(), "0")) {
                emptyInterest();
                return;
            }

            if (TextUtils.isEmpty(getDepositRate())) {
                emptyInterest();
                return;
            }
            if (Float.parseFloat(getDepositRate()) == 0) {
                emptyInterest();
                return;
            }

            if (TextUtils.isEmpty(getDepositTime())) {
                emptyInterest();
                return;
            }
            if (TextUtils.equals("0", getDepositTime())) {
                emptyInterest();
                return;
            }
            // LoanCalculator converts the unit text into the code that is passed, with the amount,
            // term and rate, to simpleInterest.
            int periodUnitCode = conductFinancialTransactionsUtil.periodUnitCode(getDepositTimeType());

            d = Float.valueOf(getDepositAmount());
            i = Double.valueOf(getDepositRate());
            x = Float.valueOf(getDepositTime());
            int unitNum = periodUnitCode;
            // The result is formatted with a fixed locale, so Double.valueOf below can read it back.
            String interestText = String.format(Locale.US, "%.2f", conductFinancialTransactionsUtil.simpleInterest(d, x, i, unitNum));
            setBankFinancingInterest(interestText + "");
            // The total is built from the rounded interest shown to the user.
            interest = Double.valueOf(interestText);

        } catch (Exception e) {
            emptyInterest();
            return;
        }

        try {
            // Uses the default locale, unlike the interest string. For example, if simpleInterest
            // returned 150.004 for an amount of "10000", the interest shows "150.00" and the total
            // "10150.00".
            setBankFinancingInterestAndPrincipal(String.format("%.2f", (interest + Float.valueOf(getDepositAmount()))));
        } catch (Exception e) {
            emptyInterest();
        }
    }

    /**
     * Resets both outputs to "0", each with its own notification.
     */
    private void emptyInterest() {
        setBankFinancingInterest("0");
        setBankFinancingInterestAndPrincipal("0");
    }

    // No-op hook.
    public static void platformAdjust(int i) {}

    // No-op hook.
    public static void platformAdjust2(int i) {}
}
