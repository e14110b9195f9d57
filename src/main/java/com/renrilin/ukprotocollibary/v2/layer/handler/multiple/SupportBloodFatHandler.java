/*
 * Unpacks a blood-fat support payload for BaseManager's temp function-info listener. Nothing is
 * reported when no listener is set or the payload has fewer than seven bytes.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWBloodFatFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportBloodFatHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        if (data.length >= 7) {
            TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
            if (null != tempFunctionInfoListener) {
                JWBloodFatFunctionInfo info = new JWBloodFatFunctionInfo();
                // Only a byte of exactly 1 counts as enabled.
                info.enable = data[0] == 1;
                // Big-endian unsigned 16 bits, so bytes 0x01, 0x2C give 300.
                info.privateValue = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
                // Little-endian 32 bits, so bytes 10 00 00 00 give 16; a top byte of 0x80 or more
                // makes the int negative.
                info.privateRtcTime = (data[3] & 0xFF) | ((data[4] & 0xFF)<< 8 ) | ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 24);
                tempFunctionInfoListener.onSupportBloodFat(info);
            }
        }
    }
}
