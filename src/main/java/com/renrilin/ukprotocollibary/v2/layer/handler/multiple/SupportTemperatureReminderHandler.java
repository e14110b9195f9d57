/*
 * Reads a two-byte temperature-reminder value and reports it, with an enable flag, to
 * BaseManager's temp function-info listener.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureReminderInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportTemperatureReminderHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        if (data.length >= 2) {
            TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
            if (null != tempFunctionInfoListener) {
                // Big-endian and unsigned, so the value runs from 0 to 65535 and is never
                // negative.
                int value = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
                JWTemperatureReminderInfo info = new JWTemperatureReminderInfo();
                info.value = value;
                // There is no separate enable byte: the reminder counts as on whenever the value
                // is nonzero, so bytes 0x00, 0x00 mean off.
                info.enable = value > 0;
                tempFunctionInfoListener.onSupportTemperatureReminder(info);
            }
        }
    }
}
