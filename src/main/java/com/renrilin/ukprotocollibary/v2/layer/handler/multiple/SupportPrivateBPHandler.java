/*
 * Reports a private blood-pressure setting to BaseManager's temp function-info listener. The
 * payload must have at least three bytes: an enable flag followed by two single-byte values.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.JWPrivateBloodPressureInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportPrivateBPHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        if (data.length >= 3) {
            TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
            if (null != tempFunctionInfoListener) {
                JWPrivateBloodPressureInfo info = new JWPrivateBloodPressureInfo();
                // Only a byte of exactly 1 enables it.
                info.enable = data[0] == 1;
                // Each value is one unsigned byte, so 0xB4 reads as 180 rather than -76.
                info.highValue = data[1] & 0xFF;
                info.lowValue = data[2] & 0xFF;
                tempFunctionInfoListener.onSupportPrivateBloodPressureInfo(info);
            }
        }
    }
}
