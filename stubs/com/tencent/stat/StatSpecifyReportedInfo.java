// Stand-in for the Tencent MTA stat SDK (com.tencent.stat, not served): the report settings an
// event is sent under (its own app key).
package com.tencent.stat;

public class StatSpecifyReportedInfo {
    private String appKey;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
