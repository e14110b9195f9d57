/*
 * Reads a high-heart-rate reminder reply, a switch bit and a threshold, into a
 * JWHighHeartRateReminderInfo and passes it to the callback under key 110, which stays registered.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.entity.JWHighHeartRateReminderInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

/**
 * 获取高心率提醒回复
 *
 * 数据格式：2byte
 * byte0为开关 第1位1：开；0：关
 * byte1为心率阈值
 */

public class GetHighHeartRateReminderRspHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] value) {

        // Replies shorter than two bytes are ignored.
        if (value.length < 2) {
            return;
        }

        SparseArray<SendPacketCallback> callbackMap = TransportManager.getInstance().getCallbackMap();
        SendPacketCallback sendPacketCallback = callbackMap.get(110);
        if (sendPacketCallback != null) {
            JWHighHeartRateReminderInfo info = new JWHighHeartRateReminderInfo();
            // Only bit 0 of byte 0 is the switch; the other bits are ignored.
            info.isOpen = ((value[0] & 0x01) == 1);
            // Masking with 0xff reads the threshold unsigned, 0 to 255; for example, byte -76
            // gives 180.
            info.value = (value[1] & 0xff);
            sendPacketCallback.onResponse(info);
        }
    }
}
