/*
 * Immutable feedback payload whose six fields are set once in the constructor. SerializedName maps
 * each field to a snake_case JSON key.
 */
package com.jalvivo.obvibex.data.network.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackDataRequest {

    @SerializedName("message")
    private final String message;
    /**
     * The field is named connectionType, but its JSON key is "connection".
     */
    @SerializedName("connection")
    private final int connectionType;
    @SerializedName("device_model")
    private final String deviceModel;
    @SerializedName("os")
    private final String osData;
    @SerializedName("version_name")
    private final String versionName;
    @SerializedName("version_code")
    private final int versionCode;

    /**
     * The constructor takes connectionType as its last parameter, not in field order, so callers
     * must pass arguments in this exact sequence.
     */
    public FeedbackDataRequest(String message, String deviceModel, String osData, String versionName, int versionCode, int connectionType) {
        this.message = message;
        this.deviceModel = deviceModel;
        this.osData = osData;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.connectionType = connectionType;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the osData field, which is written under the JSON key "os".
     */
    public String getOs() {
        return osData;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * The label is "FeedbackData", and versionCode is quoted even though it is an int, e.g.
     * versionCode='12'.
     */
    @Override
    public String toString() {
        return "FeedbackData{" +
                "message='" + message + '\'' +
                ", connectionType=" + connectionType +
                ", deviceModel='" + deviceModel + '\'' +
                ", osData='" + osData + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                '}';
    }
}
