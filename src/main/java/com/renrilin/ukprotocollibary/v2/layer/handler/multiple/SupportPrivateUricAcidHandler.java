/*
 * Decodes a private uric-acid payload into an enable flag and a raw integer value for
 * BaseManager's temp function-info listener.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWPrivateUricAcidFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportPrivateUricAcidHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        // As with the private blood-fat payload, five bytes are required but only three are read.
        if (data.length >= 5) {
            TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
            if (null != tempFunctionInfoListener) {
                JWPrivateUricAcidFunctionInfo info = new JWPrivateUricAcidFunctionInfo();
                info.enable = data[0] == 1;
                // Big-endian unsigned 16 bits, kept unscaled: bytes 0x01, 0x68 give 360.
                int value = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
                info.value = value;
                tempFunctionInfoListener.onSupportPrivateUricAcid(info);
            }
        }
    }
}
