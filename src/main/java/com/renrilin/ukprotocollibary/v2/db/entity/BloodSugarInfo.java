/*
 * Holds one blood-sugar reading for storage and converts it to and from JWBloodSugarInfo. The
 * value is kept as an int in tenths, where the other form holds a decimal.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarInfo;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

public class BloodSugarInfo extends BaseHealthDataInfo {
    public BloodSugarInfo(long time, String userID, String deviceMac, int value) {
        this.time = time;
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.value = value;
    }

    public int value;

    public JWBloodSugarInfo convertToJWBsInfo() {
        JWBloodSugarInfo jwBloodSugarInfo = new JWBloodSugarInfo();
        jwBloodSugarInfo.time = time;
        jwBloodSugarInfo.userID = userID;
        jwBloodSugarInfo.deviceMac = deviceMac;
        // Dividing by 10F turns 56 into 5.6, which is then passed to JWUtils.parserRound with 1
        // digit.
        jwBloodSugarInfo.value = JWUtils.parserRound(1, value / 10F);
        return jwBloodSugarInfo;
    }

    public BloodSugarInfo(JWBloodSugarInfo info) {
        this.time = info.time;
        this.userID = info.userID;
        this.deviceMac = info.deviceMac;
        // The int cast truncates toward zero, so digits beyond the first decimal are dropped
        // rather than rounded.
        this.value = (int) (info.value * 10.0F);
    }
}
