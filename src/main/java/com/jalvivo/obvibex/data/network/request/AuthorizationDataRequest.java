/*
 * Mutable holder for seven device and session values, filled one at a time through setters and
 * read back through getters. Nothing is set in a constructor, so an object only carries what
 * callers have set.
 */
package com.jalvivo.obvibex.data.network.request;

public class AuthorizationDataRequest {

    /**
     * Stays 0 until setDeviceType is called; every String field stays null until its setter runs.
     */
    private int deviceType;
    private String pushToken;
    private String lang;
    private String timeZone;
    private String hardwareId;
    private String versionName;
    private String advertisingId;


    public String getAdvertisingId() {
        return advertisingId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getLang() {
        return lang;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Prints every field in declaration order, with each String wrapped in single quotes even when
     * it is null. For example, with lang set to "en" and timeZone never set, the output contains
     * lang='en' and timeZone='null'. The value of deviceType is printed without quotes.
     */
    @Override
    public String toString() {
        return "AuthorizationDataRequest{" +
                "deviceType=" + deviceType +
                ", pushToken='" + pushToken + '\'' +
                ", lang='" + lang + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", hardwareId='" + hardwareId + '\'' +
                ", versionName='" + versionName + '\'' +
                ", advertisingId='" + advertisingId + '\'' +
                '}';
    }
}
