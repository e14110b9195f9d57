/*
 * Decodes a one-byte default-function reply into a JWDefaultFunctionInfo. It hands the result to
 * the callback stored under 115 in TransportManager's shared callback map, then removes that entry
 * so a later reply finds no callback.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.factory;

import com.renrilin.ukprotocollibary.v2.entity.function.JWDefaultFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

public class ReadDefaultFunctionRspHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        // 115: command id of the default-function read request
        SendPacketCallback callback = (SendPacketCallback) TransportManager.getInstance().getCallbackMap().get(115);
        if (callback != null) {
            // With any other length, the callback stays registered and nothing is reported.
            if (data.length == 1) {
                // Sign extension does not matter because each flag masks one bit, and bits 6 and 7
                // are ignored; 0x21 sets only blood pressure and light sense.
                int bFlag = data[0];
                JWDefaultFunctionInfo info = new JWDefaultFunctionInfo();
                info.bloodPressureEnable = (bFlag & 0x1) == 1;
                info.temperatureEnable = ((bFlag >> 1) & 0x1) == 1;
                info.pressureEnable = ((bFlag >> 2) & 0x1) == 1;
                info.sceneEnable = ((bFlag >> 3) & 0x1) == 1;
                info.alexaEnable = ((bFlag >> 4) & 0x1) == 1;
                info.lightSenseEnable = ((bFlag >> 5) & 0x1) == 1;
                callback.onResponse(info);
                TransportManager.getInstance().getCallbackMap().remove(115);
            }
        }
    }
}
