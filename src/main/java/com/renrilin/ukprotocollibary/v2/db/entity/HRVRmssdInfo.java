/*
 * Holds one HRV RMSSD reading for storage and converts it to and from JWHRVRmssdInfo. Unlike the
 * blood-fat, blood-sugar and sauna temperature readings, value is copied in both directions with
 * no scaling, along with user, device and time.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

import com.renrilin.ukprotocollibary.v2.entity.JWHRVRmssdInfo;

public class HRVRmssdInfo extends BaseHealthDataInfo {
    /**
     * Parameter order is userID first, deviceMac second and time third.
     */
    public HRVRmssdInfo(String userID, String deviceMac, long time, int value) {
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.time = time;
        this.value = value;
    }

    public int value;

    /**
     * Each call returns a new JWHRVRmssdInfo, so changes to it do not reach this object's int
     * fields.
     */
    public JWHRVRmssdInfo convertToJWHRVRmssdInfo() {
        JWHRVRmssdInfo hrvRmssdInfo = new JWHRVRmssdInfo();
        hrvRmssdInfo.userID= userID;
        hrvRmssdInfo.deviceMac = deviceMac;
        hrvRmssdInfo.time = time;
        hrvRmssdInfo.value = value;
        return hrvRmssdInfo;
    }

    public HRVRmssdInfo(JWHRVRmssdInfo info) {
        this.userID = info.userID;
        this.deviceMac = info.deviceMac;
        this.time = info.time;
        this.value = info.value;
    }

}
