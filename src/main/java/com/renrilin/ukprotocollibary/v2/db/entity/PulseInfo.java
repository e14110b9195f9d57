/*
 * Holds one pulse record, made of a start time and a duration, and converts it to and from
 * JWPulseInfo. All four fields are copied unchanged.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

import com.renrilin.ukprotocollibary.v2.entity.JWPulseInfo;

public class PulseInfo extends BaseHealthDataInfo {
    public PulseInfo(long startTime, String userID, String deviceMac, int duration) {
        this.startTime = startTime;
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.duration = duration;
    }

    public long startTime;
    public int duration;

    public JWPulseInfo convertToJWPulseInfo() {
        // JWPulseInfo's constructor takes userID and deviceMac first, then startTime and duration,
        // which is not the order of this class's constructor.
        JWPulseInfo pulseInfo = new JWPulseInfo(
                userID,
                deviceMac,
                startTime,
                duration
        );
        return pulseInfo;
    }

    public PulseInfo(JWPulseInfo info) {
        this.startTime = info.startTime;
        this.userID = info.userID;
        this.deviceMac = info.deviceMac;
        this.duration = info.duration;
    }

}
