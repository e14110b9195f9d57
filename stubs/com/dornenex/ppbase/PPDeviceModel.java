package com.dornenex.ppbase;

/**
 * Stand-in for the scale SDK's device model (the SDK is not served by any registry): the scale's MAC
 * address and name, as the scale stores build it.
 */
public class PPDeviceModel {
    private final String deviceMac;
    private final String deviceName;

    public PPDeviceModel(String deviceMac, String deviceName) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
