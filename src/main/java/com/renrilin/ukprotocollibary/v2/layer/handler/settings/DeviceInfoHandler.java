/*
 * Decodes the device number and firmware version into a JWDeviceInfo, choosing one of three byte
 * layouts by payload length. Payloads under five bytes yield an empty object. The object goes to
 * the callback under key 5, which is then removed.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import services.AppServices;

import com.renrilin.ukprotocollibary.v2.entity.JWDeviceInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

import versioning.BandUpdateState;

import app.dashboard.chart.ModifierUtils;

/**
 * 手环基础信息
 */
public class DeviceInfoHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] value) {
        //byte0-1：设备号
        //byte2-4：版本号
        JWDeviceInfo deviceInfo = new JWDeviceInfo();
        if (value.length >= 5) {
            // Nineteen or more bytes use the packed version layout and also carry a second version
            // in bytes 15 to 18.
            if (value.length >= 19) {
                // Big-endian; for example, bytes 0x01, 0x2C give 300.
                deviceInfo.deviceNumber = ((value[0] & 0xFF) << 8) | (value[1] & 0xFF);
                // The version is packed across bytes 7 to 10. Build is the top 5 bits of byte 7.
                // Patch is 15 bits: the low 3 bits of byte 7, all of byte 8, and the high nibble
                // of byte 9. Min is the low nibble of byte 9 followed by the high nibble of byte
                // 10. For example, bytes 0x08, 0x01, 0x20, 0x31 give build 1, patch 18, min 3, and
                // a leading part of 1.
                int versionBuild = (value[7] & 0xF8) >> 3;
                int versionPatch = ((value[7] & 7) << 12) | (((value[8] & 0xff) << 4)) | ((value[9] & 0xf0) >> 4);
                int versionMin = ((value[9] & 0xf) << 4) | (value[10] & 0xf0) >> 4;
                deviceInfo.versionCode = BandUpdateState.computeVersionCode(versionPatch, 100, versionMin * 10000, versionBuild);
                // The low nibble of byte 10 becomes the first part of the name, ahead of min and
                // patch.
                deviceInfo.versionName = AppServices.appendVersionPart(ModifierUtils.joinLabelAndNumbers(".", ".", value[10] & 0xf, versionMin, versionPatch), versionBuild, ".");
                int mcuMain = value[15] & 0xf;
                int mcuPatch = value[16] & 0xf;
                int mcuVer = value[17] & 0xf;
                int mcuMin = value[18] & 0xf;
                // Only the low nibble of each of bytes 15 to 18 is used, so every part is 0 to 15.
                deviceInfo.fontVersionCode = BandUpdateState.computeVersionCode(mcuVer, 100, 1000000 * mcuMain + mcuPatch * 10000, mcuMin);
                deviceInfo.fontVersionName = AppServices.appendVersionPart(ModifierUtils.joinLabelAndNumbers(".", ".", mcuMain, mcuPatch, mcuVer), mcuMin, ".");
            }
            else if (value.length >= 11) {
                deviceInfo.deviceNumber = ((value[0] & 0xFF) << 8) | (value[1] & 0xFF);
                int versionBuild = (value[7] & 0xF8) >> 3;
                int versionPatch = ((value[7] & 7) << 12) | (((value[8] & 0xff) << 4)) | ((value[9] & 0xf0) >> 4);
                // Same value as the min computed in the 19-byte branch, with the operands in the
                // other order.
                int versionMin = (value[10] & 0xf0) >> 4 | ((value[9] & 0xf) << 4);
                deviceInfo.versionCode = BandUpdateState.computeVersionCode(versionPatch, 100, versionMin * 10000, versionBuild);
                deviceInfo.versionName = AppServices.appendVersionPart(ModifierUtils.joinLabelAndNumbers(".", ".", value[10] & 0xf, versionMin, versionPatch), versionBuild, ".");
            } else {
                deviceInfo.deviceNumber = ((value[0] & 0xFF) << 8) | (value[1] & 0xFF);
                int versionBuild = value[2] & 0xff;
                int versionPatch = value[3] & 0xff;
                int versionMin = value[4] & 0xFF;
                deviceInfo.versionCode = BandUpdateState.computeVersionCode(versionPatch, 100, versionBuild * 10000, versionMin);
                deviceInfo.versionName = versionBuild + "." + versionPatch + "." + versionMin;
            }
        }
        SparseArray<SendPacketCallback> callbackMap = TransportManager.getInstance().getCallbackMap();
        SendPacketCallback sendPacketCallback = callbackMap.get(5);
        if (sendPacketCallback != null) {
            sendPacketCallback.onResponse(deviceInfo);
            callbackMap.remove(5);
        }
    }
}
