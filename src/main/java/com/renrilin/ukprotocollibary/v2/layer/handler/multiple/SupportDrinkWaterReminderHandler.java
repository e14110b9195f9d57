/*
 * Turns a drink-water-reminder payload into a JWDrinkWaterReminderInfo for BaseManager's temp
 * function-info listener. Payloads under seven bytes are dropped, and so is any payload when no
 * listener is set.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.multiple;

import com.renrilin.ukprotocollibary.v2.entity.JWDrinkWaterReminderInfo;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.moudle.connector.TempFunctionInfoListener;

public class SupportDrinkWaterReminderHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] data) {
        if (data.length >= 7) {
            TempFunctionInfoListener tempFunctionInfoListener = BaseManager.getInstance().getTempFunctionInfoListener();
            if (null != tempFunctionInfoListener) {
                JWDrinkWaterReminderInfo info = new JWDrinkWaterReminderInfo();
                // Only a byte of exactly 1 enables it; a 2 reads as disabled.
                info.enable = data[0] == 1;
                // Masking keeps each hour and minute unsigned, from 0 to 255, with no range check.
                info.startHour = data[1] & 0xFF;
                info.startMin = data[2] & 0xFF;
                info.endHour = data[3] & 0xFF;
                info.endMin = data[4] & 0xFF;
                // Big-endian 16 bits, so bytes 0x00, 0x3C give an interval of 60.
                info.interval = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
                tempFunctionInfoListener.onSupportDrinkWaterReminder(info);
            }
        }
    }
}
