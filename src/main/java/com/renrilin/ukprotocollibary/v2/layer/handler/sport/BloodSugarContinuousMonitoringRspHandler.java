/*
 * Answers the request waiting under key 111 in TransportManager's callback map with a
 * JWBloodSugarContinuousMonitoringFunctionInfo built from the reply bytes. The callback stays in
 * the map after it is called.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.v2.entity.function.JWBloodSugarContinuousMonitoringFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class BloodSugarContinuousMonitoringRspHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        SendPacketCallback callback = TransportManager.getInstance().getCallbackMap().get(111);
        if (callback != null) {
            JWBloodSugarContinuousMonitoringFunctionInfo info = new JWBloodSugarContinuousMonitoringFunctionInfo();
            // Byte 0 sets enable only when it equals 1, and byte 1 is the interval. An empty array
            // still calls back, with the info's fields left at their defaults.
            if (bytes.length >= 2) {
                info.enable = (bytes[0] & 0xff) == 1;
                info.interval = bytes[1] & 0xff;
            } else if (bytes.length == 1) {
                info.enable = (bytes[0] & 0xff) == 1;
            }
            callback.onResponse(info);
        }
    }
}
