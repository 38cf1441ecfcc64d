/*
 * Describes one city's entry in a sortable city list: a name marked as the sort field for the
 * CitySortable base, and a nested RateBean of per-city values kept as strings. Both classes are
 * plain Serializable beans whose setters only store values, with no validation and no change
 * notification. An instance can therefore be passed whole through Java serialization. Every field
 * starts null until set.
 */
package com.garredor.mylife.models.personrate;

import lib.sort.index.annotation.SortField;
import lib.sort.index.model.CitySortable;

import java.io.Serializable;

/**
 * Implementing Serializable requires each non-transient field, rate included, to be serializable
 * too; otherwise writing an instance throws NotSerializableException.
 */
public class CityWagesBean extends CitySortable implements Serializable {

    /**
     * The annotation flags cityName with isSortField = true for the sorting library used by
     * CitySortable.
     */
    @SortField(isSortField = true)
    public String cityName;
    /**
     * Holds a reference, not a copy: setRate stores the given RateBean and getRate returns that
     * same object.
     */
    public RateBean rate;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public RateBean getRate() {
        return rate;
    }

    public void setRate(RateBean rate) {
        this.rate = rate;
    }

    /**
     * Empty body; has no effect when called.
     */
    public static void platformAdjust2(int i) {}

    /**
     * Being static, a RateBean can be created and serialized without an enclosing CityWagesBean.
     * It must stay Serializable because CityWagesBean serializes its rate field.
     */
    public static class RateBean implements Serializable {

        /**
         * Values are strings grouped into Person and Company pairs for each kind, plus Min and Max
         * bounds. Nothing parses them or checks that Min is below Max, so callers convert and
         * validate.
         */
        public String jiJinPerson;
        public String shiyePerson;
        public String shebaoMax;
        public String shengyuPerson;
        public String yanglaoCompany;
        public String gongJiJinMin;
        public String gongJiJinMax;
        public String gongShangCompany;
        public String gongShangPerson;
        public String jiJinCompany;
        public String yiliaoPerson;
        public String shiyeCompany;
        public String shebaoMin;
        public String yiliaoCompany;
        public String yanglaoPerson;
        public String shengyuCompany;

        public String getJiJinPerson() {
            return jiJinPerson;
        }

        public void setJiJinPerson(String jiJinPerson) {
            this.jiJinPerson = jiJinPerson;
        }

        public String getShiyePerson() {
            return shiyePerson;
        }

        public void setShiyePerson(String shiyePerson) {
            this.shiyePerson = shiyePerson;
        }

        public String getShebaoMax() {
            return shebaoMax;
        }

        public void setShebaoMax(String shebaoMax) {
            this.shebaoMax = shebaoMax;
        }

        public String getShengyuPerson() {
            return shengyuPerson;
        }

        public void setShengyuPerson(String shengyuPerson) {
            this.shengyuPerson = shengyuPerson;
        }

        public String getYanglaoCompany() {
            return yanglaoCompany;
        }

        public void setYanglaoCompany(String yanglaoCompany) {
            this.yanglaoCompany = yanglaoCompany;
        }

        public String getGongJiJinMin() {
            return gongJiJinMin;
        }

        public void setGongJiJinMin(String gongJiJinMin) {
            this.gongJiJinMin = gongJiJinMin;
        }

        public String getGongJiJinMax() {
            return gongJiJinMax;
        }

        public void setGongJiJinMax(String gongJiJinMax) {
            this.gongJiJinMax = gongJiJinMax;
        }

        public String getGongShangCompany() {
            return gongShangCompany;
        }

        public void setGongShangCompany(String gongShangCompany) {
            this.gongShangCompany = gongShangCompany;
        }

        public String getGongShangPerson() {
            return gongShangPerson;
        }

        public void setGongShangPerson(String gongShangPerson) {
            this.gongShangPerson = gongShangPerson;
        }

        public String getJiJinCompany() {
            return jiJinCompany;
        }

        public void setJiJinCompany(String jiJinCompany) {
            this.jiJinCompany = jiJinCompany;
        }

        public String getYiliaoPerson() {
            return yiliaoPerson;
        }

        public void setYiliaoPerson(String yiliaoPerson) {
            this.yiliaoPerson = yiliaoPerson;
        }

        public String getShiyeCompany() {
            return shiyeCompany;
        }

        public void setShiyeCompany(String shiyeCompany) {
            this.shiyeCompany = shiyeCompany;
        }

        public String getShebaoMin() {
            return shebaoMin;
        }

        public void setShebaoMin(String shebaoMin) {
            this.shebaoMin = shebaoMin;
        }

        public String getYiliaoCompany() {
            return yiliaoCompany;
        }

        public void setYiliaoCompany(String yiliaoCompany) {
            this.yiliaoCompany = yiliaoCompany;
        }

        public String getYanglaoPerson() {
            return yanglaoPerson;
        }

        public void setYanglaoPerson(String yanglaoPerson) {
            this.yanglaoPerson = yanglaoPerson;
        }

        public String getShengyuCompany() {
            return shengyuCompany;
        }

        public void setShengyuCompany(String shengyuCompany) {
            this.shengyuCompany = shengyuCompany;
        }
    }
}
