/*
 * Decodes 8-byte blood-sugar records into JWBloodSugarInfo objects, each with a bit-packed date, a
 * time offset and a one-byte reading, then hands the list to the sync data listener.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodSugarInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

import java.util.ArrayList;

public class BloodSugarDataHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] bytes) {
        if (bytes.length < 8 || bytes.length % 8 != 0) {
            return;
        }

        ArrayList<JWBloodSugarInfo> list = new ArrayList<>();
        byte[] temp = new byte[8];
        int count = bytes.length / 8;
        for (int i = 0; i < count; i++) {
            System.arraycopy(bytes, i * 8, temp, 0, 8);
            // Year, month and day use the same 6/4/5-bit packing across bytes 0 and 1 as the
            // blood-pressure records.
            int year = (temp[0] & 0x7E) >> 1;
            int month = ((temp[0] & 0x01) << 3) | (temp[1] >> 5 & 0x07);
            int day = temp[1] & 0x1F;

            int offset2 = 2;
            // Bytes 2 and 3 are a big-endian count scaled by 60,000 ms, byte 4 adds seconds and
            // byte 5 is the reading. Bytes 6 and 7 are not read.
            int enterpriseOffset = (temp[offset2++] << 8 | temp[offset2++] & 0xff) & 0xffff;

            int autoOffset = temp[offset2++] & 0xff;

            int value = temp[offset2++] & 0xff;

            JWBloodSugarInfo info = new JWBloodSugarInfo();
            info.setTime(JWBridge.getTime(year, month, day) + enterpriseOffset * 60 * 1000 + autoOffset * 1000);
            info.userID = BaseManager.getInstance().getUserID();
            info.deviceMac = BaseManager.getInstance().getMacAddress();
            // The reading is in tenths: a byte of 65 becomes 6.5 after rounding to one decimal.
            info.value = JWUtils.parserRound(1, value / 10f);
            list.add(info);
        }
        if (TransportManager.getInstance().getSyncDataListener() != null) {
            TransportManager.getInstance().getSyncDataListener().onBloodSugarDataReceived(list);
        }
    }
}
