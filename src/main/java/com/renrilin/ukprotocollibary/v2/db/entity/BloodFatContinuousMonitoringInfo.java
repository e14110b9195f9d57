/*
 * Holds one continuous blood-fat reading for storage and converts it to and from
 * JWBloodFatContinuousMonitoringInfo. Here the value is an int in hundredths, while the other form
 * holds a decimal, so each direction scales by 100. Time, user and device are copied unchanged.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

import com.renrilin.ukprotocollibary.v2.entity.JWBloodFatContinuousMonitoringInfo;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

public class BloodFatContinuousMonitoringInfo extends BaseHealthDataInfo {
    public BloodFatContinuousMonitoringInfo(long time, String userID, String deviceMac, int value) {
        this.time = time;
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.value = value;
    }

    /**
     * Reading in hundredths; for example, 523 stands for 5.23.
     */
    public int value;

    public JWBloodFatContinuousMonitoringInfo convertToJWBloodFatContinuousMonitoringInfo() {
        JWBloodFatContinuousMonitoringInfo info = new JWBloodFatContinuousMonitoringInfo();
        info.userID = userID;
        info.deviceMac = deviceMac;
        info.time = time;
        // Dividing by 100F turns 523 into 5.23, which is then passed to JWUtils.parserRound with 2
        // digits.
        info.value = JWUtils.parserRound(2, value / 100F);
        return info;
    }

    public BloodFatContinuousMonitoringInfo(JWBloodFatContinuousMonitoringInfo info) {
        this.time = info.time;
        this.userID = info.userID;
        this.deviceMac = info.deviceMac;
        // This reverses the scaling by 100. The product is rounded to the nearest whole
        // number before the int cast.
        this.value = (int) Math.round(info.value * 100.0F);
    }
}
