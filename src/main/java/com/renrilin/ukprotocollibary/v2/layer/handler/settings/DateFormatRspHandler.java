/*
 * Reports a date-format change reply as 1 or 0 to the callback under key 109, which stays
 * registered afterwards.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

/**
 * 日期格式修改回复
 *
 * 数据格式：1byte，非0上报1，否则上报0
 */
public class DateFormatRspHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] value) {

        // An empty payload returns without notifying anyone.
        if (value.length <= 0) {
            return;
        }

        SparseArray<SendPacketCallback> callbackMap = TransportManager.getInstance().getCallbackMap();
        SendPacketCallback sendPacketCallback = callbackMap.get(109);
        if (sendPacketCallback != null) {
            int status = value[0];
            // Any nonzero byte counts as 1; for example, 0xFF (read as -1) gives 1.
            sendPacketCallback.onResponse(status != 0 ? 1 : 0);
        }
    }
}
