/*
 * Holds one sauna sample for storage and converts it to and from JWSaunaInfo. The sample has heart
 * rate, temperature, label and movement, plus user, device and time. Temperature is kept as an int
 * in tenths and scaled by 10 in each direction; the other readings are copied unchanged.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

import com.renrilin.ukprotocollibary.v2.entity.JWSaunaInfo;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

public class SaunaInfo extends BaseHealthDataInfo {
    /**
     * This constructor sets userID, deviceMac, time and the four readings.
     */
    public SaunaInfo(String userID, String deviceMac, long time, int heartRateValue, int temperature, int label, int movement) {
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.time = time;
        this.heartRateValue = heartRateValue;
        this.temperature = temperature;
        this.label = label;
        this.movement = movement;
    }

    public int heartRateValue;
    /**
     * Temperature in tenths; for example, 365 stands for 36.5.
     */
    public int temperature;
    public int label;
    public int movement;

    public JWSaunaInfo convertToJWSaunaInfo() {
        JWSaunaInfo info = new JWSaunaInfo();
        info.userID = userID;
        info.deviceMac = deviceMac;
        info.time = time;
        info.heartRateValue = heartRateValue;
        // Only temperature is scaled: 365 divided by 10F gives 36.5, which is passed to
        // JWUtils.parserRound with 1 digit. Heart rate, label and movement stay as ints.
        info.temperature = JWUtils.parserRound(1, temperature / 10F);
        info.label = label;
        info.movement = movement;
        return info;
    }

    public SaunaInfo(JWSaunaInfo info) {
        this.userID = info.userID;
        this.deviceMac = info.deviceMac;
        this.time = info.time;
        this.heartRateValue = info.heartRateValue;
        // Multiplying by 10 and casting truncates toward zero, so 36.57 is stored as 365.
        this.temperature = (int) (info.temperature * 10.0F);
        this.label = info.label;
        this.movement = info.movement;
    }

}
