/*
 * Unpacks a uric-acid support payload with the same seven-byte layout as blood fat: an enable
 * byte, a big-endian 16-bit value and a little-endian 32-bit time.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWUricAcidFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportUricAcidHandler  extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        // Shorter payloads, or a missing listener, lead to no callback at all.
        if (data.length >= 7) {
            TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
            if (null != tempFunctionInfoListener) {
                JWUricAcidFunctionInfo info = new JWUricAcidFunctionInfo();
                info.enable = data[0] == 1;
                info.privateValue = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
                // Bytes 0x00, 0x01, 0x00, 0x00 give 256, since the second byte is shifted left by
                // 8.
                info.privateRtcTime = (data[3] & 0xFF) | ((data[4] & 0xFF)<< 8 ) | ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 24);
                tempFunctionInfoListener.onSupportUricAcid(info);
            }
        }
    }
}
