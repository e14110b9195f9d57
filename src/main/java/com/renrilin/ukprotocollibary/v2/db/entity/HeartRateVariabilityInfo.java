/*
 * Holds one heart-rate-variability reading and converts it to and from JWHeartRateVariabilityInfo,
 * copying the value unscaled. The other type's time and userID are reached through getters and
 * setters, but its deviceMac and value are reached directly as fields.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

import com.renrilin.ukprotocollibary.v2.entity.JWHeartRateVariabilityInfo;

public class HeartRateVariabilityInfo extends BaseHealthDataInfo {
    public HeartRateVariabilityInfo(long time, String userID, String deviceMac, int value) {
        this.time = time;
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.value = value;
    }

    public int value;

    /**
     * Value passes through as is, so both forms share one unit.
     */
    public JWHeartRateVariabilityInfo convertToJWHrvInfo() {
        JWHeartRateVariabilityInfo hrvInfo = new JWHeartRateVariabilityInfo();
        hrvInfo.setUserID(userID);
        hrvInfo.deviceMac = deviceMac;
        hrvInfo.setTime(time);
        hrvInfo.value = value;
        return hrvInfo;
    }

    public HeartRateVariabilityInfo(JWHeartRateVariabilityInfo info) {
        this.time = info.getTime();
        this.userID = info.getUserID();
        this.deviceMac = info.deviceMac;
        this.value = info.value;
    }
}
