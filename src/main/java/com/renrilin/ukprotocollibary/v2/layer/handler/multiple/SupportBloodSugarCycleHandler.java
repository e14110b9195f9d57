/*
 * Unpacks a blood-sugar-cycle payload of at least seven bytes for BaseManager's temp function-info
 * listener, scaling the stored value down by ten.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.function.JWBloodSugarCycleFunctionInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

public class SupportBloodSugarCycleHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        if (data.length >= 7) {
            TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
            if (null != tempFunctionInfoListener) {
                JWBloodSugarCycleFunctionInfo info = new JWBloodSugarCycleFunctionInfo();
                info.enable = data[0] == 1;
                // Big-endian unsigned 16 bits: bytes 0x01, 0x2C give 300, which the next line
                // turns into 30.0 before it is passed to JWUtils.parserRound with 1.
                float value = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
                value = value * 1.0f / 10.0f;
                info.privateValue = JWUtils.parserRound(1, value);
                // Little-endian, the same layout as the other seven-byte handlers; bytes after
                // index 6 are ignored.
                info.privateRtcTime = (data[3] & 0xFF) | ((data[4] & 0xFF)<< 8 ) | ((data[5] & 0xFF) << 16) | ((data[6] & 0xFF) << 24);
                tempFunctionInfoListener.onSupportBloodSugarCycle(info);
            }
        }
    }
}
