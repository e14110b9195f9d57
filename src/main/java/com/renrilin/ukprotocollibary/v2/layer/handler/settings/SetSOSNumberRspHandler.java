/*
 * Reports an SOS-contact write reply to the callback under key 106 as true only when the status
 * byte is 2; the entry stays registered.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

/**
 * 设置SOS紧急联系人回复
 *
 * 数据格式：1byte
 * 2：设置成功
 */
public class SetSOSNumberRspHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] value) {

        // An empty payload returns without notifying.
        if (value.length <= 0) {
            return;
        }

        SparseArray<SendPacketCallback> callbackMap = TransportManager.getInstance().getCallbackMap();
        SendPacketCallback sendPacketCallback = callbackMap.get(106);
        if (sendPacketCallback != null) {
            // The status is read unsigned, and every value other than 2, including 0 and 1, gives
            // false.
            sendPacketCallback.onResponse((int) (value[0] & 0xFF) == 2);
        }
    }
}
