// Stand-in for the Tencent MTA stat SDK (com.tencent.stat, not served): one measured call of an
// app interface (sizes, time taken, result, sampling).
package com.tencent.stat;

public class StatAppMonitor implements Cloneable {
    private String interfaceName;
    private long reqSize;
    private long respSize;
    private int resultType;
    private long millisecondsConsume;
    private int returnCode;
    private int sampling = 1;

    public String getInterfaceName() {
        return interfaceName;
    }

    public long getReqSize() {
        return reqSize;
    }

    public long getRespSize() {
        return respSize;
    }

    public int getResultType() {
        return resultType;
    }

    public long getMillisecondsConsume() {
        return millisecondsConsume;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public int getSampling() {
        return sampling;
    }

    @Override
    public StatAppMonitor clone() {
        try {
            return (StatAppMonitor) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
