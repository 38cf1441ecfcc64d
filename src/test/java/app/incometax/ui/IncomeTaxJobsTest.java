package app.incometax.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.common.IntentHelper;
import app.zenlalin.adapter.CityWagesAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.CityWagesBean;
import com.garredor.mylife.models.personrate.PersonAnnualBonusResultModel;
import com.garredor.mylife.models.personrate.PersonAnnualBonusTaxModel;
import com.garredor.mylife.models.personrate.PersonServiceRemunerationModel;
import com.garredor.mylife.models.personrate.ZenlaLinModel;
import com.garredor.mylife.models.personrate.ZenlaLinResultModel;
import com.garredor.mylife.views.personalIncomeTax.ShowPersionalIncomeTaxResultActivity;
import com.garredor.mylife.views.personalIncomeTax.ShowPersonalIncomeTaxResultTwoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncomeTaxJobsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void salaryTaxRefusesEmptyPayThenTakesDeductionAndCity() {
        PersonalTaxPresenter presenter = new PersonalTaxPresenter(activity);
        ZenlaLinModel model = new ZenlaLinModel(activity);
        presenter.setModel(model);
        model.setFullPayment(true);

        presenter.onSubmitClick(null);
        assertEquals(activity.getString(R.string.input_total_pay), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // special deductions screen returns 2000, the city list returns Shenzhen's rates
        Intent special = new Intent().putExtra(IntentHelper.getInstance().dataKey, 2000);
        presenter.onActivityResult(9, 10, special);
        CityWagesBean shenzhen = new CityWagesBean();
        shenzhen.setCityName("深圳");
        CityWagesBean.RateBean rate = new CityWagesBean.RateBean();
        rate.setYanglaoPerson("8");
        rate.setYiliaoPerson("2");
        rate.setShiyePerson("0.2");
        rate.setGongShangPerson("0");
        rate.setShengyuPerson("0");
        rate.setJiJinPerson("5");
        rate.setYanglaoCompany("14");
        rate.setYiliaoCompany("6.2");
        rate.setShiyeCompany("0.7");
        rate.setGongShangCompany("0.2");
        rate.setShengyuCompany("0.5");
        rate.setJiJinCompany("5");
        rate.setShebaoMin("2200");
        rate.setShebaoMax("25044");
        rate.setGongJiJinMin("2200");
        rate.setGongJiJinMax("25044");
        shenzhen.setRate(rate);
        presenter.onActivityResult(11, 12, new Intent().putExtra(IntentHelper.getInstance().dataKey, shenzhen));
        assertEquals("深圳", model.getPayTheCity());
        assertEquals("2000", model.getSpecialAdditionalDeduction());

        model.setAllPay("20000");
        model.setStartingPointOfIndividualIncomeTax("5000");
        presenter.onSubmitClick(null);
        Intent result = nextStarted();
        assertEquals(ShowPersionalIncomeTaxResultActivity.class.getName(), result.getComponent().getClassName());

        TaxResultViewModel taxResult = new TaxResultViewModel(activity);
        taxResult.setResult(new ZenlaLinResultModel());
        taxResult.computeTax(result);
        // personal: 20000 * (8 + 2 + 0.2 + 5)% = 3040; taxable 20000 - 5000 - 2000 - 3040 = 9960
        assertEquals("3826.0", taxResult.getResult().getIndividualPaymentAmount());
        assertEquals("786.0", taxResult.getResult().getIndividualIncomeTax());
        assertEquals("16174.0", taxResult.getResult().getPaidWages());
    }

    @Test
    public void annualBonusNeedsBonusAndWagesThenShowsMonthlyTableTax() {
        PersonAnnualBonusPresenter presenter = new PersonAnnualBonusPresenter(activity);
        presenter.setTaxModel(new PersonAnnualBonusTaxModel());
        presenter.onNextClick(null);
        assertEquals(activity.getString(R.string.input_annual_bonus), ShadowToast.getTextOfLatestToast());
        presenter.getTaxModel().setAnnualBonus("36000");
        presenter.onNextClick(null);
        assertEquals(activity.getString(R.string.input_pre_tax_wages), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        presenter.getTaxModel().setPreWages("8000");
        presenter.onNextClick(null);
        Intent intent = nextStarted();
        assertEquals(ShowPersonalIncomeTaxResultTwoActivity.class.getName(), intent.getComponent().getClassName());
        PersonAnnualBonusResultModel result = showResult(intent);
        assertEquals("1080.0", result.getIndividualIncomeTax());
        assertEquals("34920.0", result.getGainWages());
    }

    @Test
    public void serviceRemunerationUsesTheRemunerationTable() {
        PersonServiceRemunerationPresenter presenter = new PersonServiceRemunerationPresenter(activity);
        presenter.setModel(new PersonServiceRemunerationModel());
        presenter.onNextClick(null);
        assertEquals(activity.getString(R.string.input_service_remuneration), ShadowToast.getTextOfLatestToast());

        presenter.getModel().setServiceRemuneration("5000");
        presenter.onNextClick(null);
        PersonAnnualBonusResultModel result = showResult(nextStarted());
        assertEquals("800.0", result.getIndividualIncomeTax());
        assertEquals("4200.0", result.getGainWages());
    }

    @Test
    public void cityListIsReadFromAssetsAndFiledUnderLetters() {
        CityPickerController controller = new CityPickerController(activity);
        controller.loadCityData();
        assertEquals(14, controller.cityList.size());
        CityWagesAdapter adapter = new CityWagesAdapter(activity, controller.cityList);
        assertEquals("北京", controller.cityList.get(0).getCityName());
        assertEquals("B", controller.cityList.get(0).getSortLetters());
        int shanghai = adapter.a('S');
        assertEquals("S", controller.cityList.get(shanghai).getSortLetters());
        assertEquals(-1, adapter.a('Q'));
    }

    private PersonAnnualBonusResultModel showResult(Intent intent) {
        ZenlaLinResultPresenter resultPresenter = new ZenlaLinResultPresenter(activity);
        resultPresenter.setResultModel(new PersonAnnualBonusResultModel());
        resultPresenter.loadResult(intent);
        return resultPresenter.getResultModel();
    }
}
