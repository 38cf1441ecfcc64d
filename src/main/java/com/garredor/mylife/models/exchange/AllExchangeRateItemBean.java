/*
 * Serializable currency entry that also extends CitySortable from the sort library. Its code,
 * index, rate, icon and name are public fields with plain accessors. code is the only field marked
 * with @SortField(isSortField = true).
 */
package com.garredor.mylife.models.exchange;

import lib.sort.index.annotation.SortField;
import lib.sort.index.model.CitySortable;

import java.io.Serializable;

/**
 * Both Serializable and a CitySortable subclass, so an instance can be passed as serialized data
 * and also handed to code that accepts CitySortable. Moving the SortField annotation off code
 * changes which field carries that mark.
 */
public class AllExchangeRateItemBean  extends CitySortable implements Serializable {

        /**
         * 汇率区id
         */
        public int idx;

        /**
         * 汇率区code
         */
        @SortField(isSortField = true)
        public String code;

        /**
         * 当前区汇率
         */
        public double exchange;

        /**
         * 图标
         */
        public String icon;

        /**
         * 国家
         */
        public String name;

        public int getIdx() { return idx;}

        public void setIdx(int idx) { this.idx = idx;}

        public String getCode() { return code;}

        public void setCode(String code) { this.code = code;}

        public double getExchange() { return exchange;}

        public void setExchange(double exchange) { this.exchange = exchange;}

        public String getIcon() { return icon;}

        public void setIcon(String icon) { this.icon = icon;}

        public String getName() { return name;}

        public void setName(String name) { this.name = name;}

        public static void platformAdjust(int i) {}

}
