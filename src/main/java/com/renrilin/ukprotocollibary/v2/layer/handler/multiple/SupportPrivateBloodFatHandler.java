/*
 * Decodes a private blood-fat payload into an enable flag and a value in hundredths. The result
 * goes to BaseManager's temp function-info listener.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWPrivateBloodFatFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

public class SupportPrivateBloodFatHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        // Five bytes are required, although only the first three are read.
        if (data.length >= 5) {
            TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
            if (null != tempFunctionInfoListener) {
                JWPrivateBloodFatFunctionInfo info = new JWPrivateBloodFatFunctionInfo();
                info.enable = data[0] == 1;
                // Bytes 0x01, 0xF4 give 500, which the division turns into 5.00 before it is
                // passed to JWUtils.parserRound with 2.
                float value = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
                value = value * 1.0f / 100.0f;
                info.value = JWUtils.parserRound(2, value);
                tempFunctionInfoListener.onSupportPrivateBloodFat(info);
            }
        }
    }
}
