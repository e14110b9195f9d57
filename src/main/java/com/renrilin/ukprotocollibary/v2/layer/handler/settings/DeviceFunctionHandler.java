/*
 * Decodes a capability bitmap into a JWDeviceFunctionInfo, one boolean per feature. Bytes 0 to 3
 * are read when at least four bytes arrive, and bytes 4 to 7 only when at least eight arrive.
 * Fields whose bytes are absent keep their defaults. The object goes to the callback under key 4,
 * and that entry is then removed so it fires once.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.entity.JWDeviceFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

/**
 * 设备功能支持列表，每一位表示一项功能是否支持
 */

public class DeviceFunctionHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] value) {
        JWDeviceFunctionInfo info = new JWDeviceFunctionInfo();
        // Every bit of bytes 0 to 3 maps to a field, and the assignments are grouped by feature,
        // not by byte order.
        if (value.length >= 4) {
            // Each flag is read as (byte >> n) & 0x01; for example, value[0] = 0x21 sets
            // musicControl (bit 0) and autoLock (bit 5).
            info.musicControl = ((value[0] & 0x01) == 1);
            info.volumeControl = (((value[0] >> 1) & 0x01) == 1);
            info.alarm = (((value[0] >> 2) & 0x01) == 1);
            info.longSitReminder = (((value[0] >> 3) & 0x01) == 1);
            info.eventReminder = (((value[0] >> 4) & 0x01) == 1);
            info.autoLock = (((value[0] >> 5) & 0x01) == 1);
            info.appSportRateDetect = (((value[0] >> 6) & 0x01) == 1);
            // For bit 7 the signed byte sign-extends on the shift, but the mask still isolates
            // that one bit.
            info.baseSwitch = (((value[0] >> 7) & 0x01) == 1);

            // Byte 1 bits 0 to 6 are read further down; assignment order is irrelevant because
            // each field depends only on its own bit.
            info.lightControl = (((value[1] >> 7) & 0x01) == 1);

            // Byte 3: bit 0 earPhone, bit 1 bpDetection, bit 2 rate, bit 3 disturb, bit 4 step,
            // bit 5 sleep, bit 6 weChatRun, bit 7 lightDuration.
            info.lightDuration = (((value[3] >> 7) & 0x01) == 1);
            info.earPhone = ((value[3] & 0x01) == 1);
            info.rate = (((value[3] >> 2) & 0x01) == 1);

            // Byte 2 bits 0 to 2 (notifyReminder, screenTheme, turnLight) are set further down.
            info.multiLanguage = (((value[2] >> 3) & 0x01) == 1);
            info.hourSystem = (((value[2] >> 4) & 0x01) == 1);
            info.unitSystem = (((value[2] >> 5) & 0x01) == 1);
            info.ota = (((value[2] >> 6) & 0x01) == 1);
            info.nfc = (((value[2] >> 7) & 0x01) == 1);

            info.multiSport = ((value[1] & 0x01) == 1);
            info.stepWatch = (((value[1] >> 1) & 0x01) == 1);
            info.countDown = (((value[1] >> 2) & 0x01) == 1);
            info.rateReminder = (((value[1] >> 3) & 0x01) == 1);
            info.cameraControl = (((value[1] >> 4) & 0x01) == 1);
            info.findPhone = (((value[1] >> 5) & 0x01) == 1);
            info.findDevice = (((value[1] >> 6) & 0x01) == 1);

            info.screenTheme = (((value[2] >> 1) & 0x01) == 1);

            info.bpDetection = (((value[3] >> 1) & 0x01) == 1);
            info.disturb = (((value[3] >> 3) & 0x01) == 1);
            info.step = (((value[3] >> 4) & 0x01) == 1);
            info.sleep = (((value[3] >> 5) & 0x01) == 1);
            info.weChatRun = (((value[3] >> 6) & 0x01) == 1);

            info.turnLight = (((value[2] >> 2) & 0x01) == 1);
            info.notifyReminder = ((value[2] & 0x01) == 1);
        }

        // Payloads of five to seven bytes get only the first block, so these extended features
        // stay at their defaults.
        if (value.length >= 8) {
            info.hideQTAndHrv = (((value[6] & 0x01)) == 1);
            info.deviceDateFormat = (((value[6] >> 1) & 0x01) == 1);
            info.sleepAll = (((value[6] >> 2) & 0x01) == 1);
            info.highHrv = (((value[6] >> 3) & 0x01) == 1);
            info.hypoxia = (((value[6] >> 4) & 0x01) == 1);
            info.bloodSugar = (((value[6] >> 5) & 0x01) == 1);
            info.rtkBp3 = (((value[6] >> 6) & 0x01) == 1);
            info.rtkHrv = (((value[6] >> 7) & 0x01) == 1);

            // Byte 5 is read bit 0 through bit 7 in order.
            info.addressBook = (((value[5] & 0x01)) == 1);
            info.deviceStateSync = (((value[5] >> 1) & 0x01) == 1);
            info.ecgFunction = (((value[5] >> 2) & 0x01) == 1);
            info.spo2Continuous = (((value[5] >> 3) & 0x01) == 1);
            info.rateTempPressure = (((value[5] >> 4) & 0x01) == 1);
            info.sportRate2 = (((value[5] >> 5) & 0x01) == 1);
            info.sleepQuality2 = (((value[5] >> 6) & 0x01) == 1);
            info.modeUpgrade = (((value[5] >> 7) & 0x01) == 1);

            // Byte 4 is likewise read from bit 0 through bit 7.
            info.spo2Measure = (((value[4] & 0x01)) == 1);
            info.downloadUi = (((value[4] >> 1) & 0x01) == 1);
            info.customUi = (((value[4] >> 2) & 0x01) == 1);
            info.alarm2 = (((value[4] >> 3) & 0x01) == 1);
            info.bp2 = (((value[4] >> 4) & 0x01) == 1);
            info.temperature = (((value[4] >> 5) & 0x01) == 1);
            info.sleepAdjust = (((value[4] >> 6) & 0x01) == 1);
            info.todayAdjust = (((value[4] >> 7) & 0x01) == 1);

            // Only the top bit of byte 7 is read; its lower seven bits are not used.
            info.ecgBelt = (((value[7] >> 7) & 0x01) == 1);
        }

        SparseArray<SendPacketCallback> callbackMap = TransportManager.getInstance().getCallbackMap();
        // Key 4 pairs this reply with the request that registered it in the shared map.
        SendPacketCallback sendPacketCallback = callbackMap.get(4);
        if (sendPacketCallback != null) {
            sendPacketCallback.onResponse(info);
            callbackMap.remove(4);
        }
    }
}
