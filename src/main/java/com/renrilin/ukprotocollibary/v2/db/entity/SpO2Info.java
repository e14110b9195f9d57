/*
 * Holds one blood-oxygen sample with its current, low and high values, and converts it to and from
 * JWSpO2Info. All three values are copied without scaling. The other type's time and userID are
 * set and read through accessors, while its deviceMac is set and read directly.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

import com.renrilin.ukprotocollibary.v2.entity.JWSpO2Info;

public class SpO2Info extends BaseHealthDataInfo {
    public SpO2Info(long time, String userID, String deviceMac, int curValue, int lowValue, int highValue) {
        this.time = time;
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.curValue = curValue;
        this.lowValue = lowValue;
        this.highValue = highValue;
    }

    /**
     * These three ints keep the same units in both forms because no conversion is applied between
     * them.
     */
    public int curValue;
    public int lowValue;
    public int highValue;

    public JWSpO2Info convertToJWSpO2Info() {
        JWSpO2Info spO2Info = new JWSpO2Info();
        spO2Info.setUserID(userID);
        spO2Info.deviceMac = deviceMac;
        spO2Info.setTime(time);
        spO2Info.curValue = curValue;
        spO2Info.lowValue = lowValue;
        spO2Info.highValue = highValue;
        return spO2Info;
    }

    public SpO2Info(JWSpO2Info info) {
        this.time = info.getTime();
        this.userID = info.getUserID();
        this.deviceMac = info.deviceMac;
        this.curValue = info.curValue;
        this.lowValue = info.lowValue;
        this.highValue = info.highValue;
    }

}
