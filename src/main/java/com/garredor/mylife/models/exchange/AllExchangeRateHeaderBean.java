/*
 * Holds one currency entry's code, index, rate, icon and name as a serializable bean. The fields
 * are public and are also reachable through getters and setters that store and return values
 * unchanged.
 */
package com.garredor.mylife.models.exchange;

import java.io.Serializable;

public class AllExchangeRateHeaderBean implements Serializable {

        public String code;
        public int idx;
        /**
         * Stored as a double with no rounding or scaling applied here, so the rate reads back
         * exactly as it was set.
         */
        public double exchange;
        public String icon;
        public String name;

        public String getCode() { return code;}

        public void setCode(String code) { this.code = code;}

        public int getIdx() { return idx;}

        public void setIdx(int idx) { this.idx = idx;}

        public double getExchange() { return exchange;}

        public void setExchange(double exchange) { this.exchange = exchange;}

        public String getIcon() { return icon;}

        public void setIcon(String icon) { this.icon = icon;}

        public String getName() { return name;}

        public void setName(String name) { this.name = name;}

        public static void platformAdjust(int i) {}

}
