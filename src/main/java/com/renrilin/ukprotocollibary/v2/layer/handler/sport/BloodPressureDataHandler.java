/*
 * Decodes 12-byte blood-pressure records into JWBloodPressureInfo objects, each holding low and
 * high values and a timestamp, then delivers the list to the sync data listener.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodPressureInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;

import java.util.ArrayList;

public class BloodPressureDataHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] bytes) {
        if (bytes.length < 12 || bytes.length % 12 != 0) {
            return;

        }

        ArrayList<JWBloodPressureInfo> list = new ArrayList<>();
        byte[] temp = new byte[12];
        int count = bytes.length / 12;
        for (int i = 0; i < count; i++) {
            System.arraycopy(bytes, i * 12, temp, 0, 12);
            // The date is bit-packed in bytes 0 and 1: six bits of year, four of month and five of
            // day. Example: 0x31 0x4F gives year 24, month 10, day 15. The & 0x07 strips the sign
            // bits that shifting a negative byte brings in.
            int year = (temp[0] & 0x7E) >> 1;
            int month = ((temp[0] & 0x01) << 3) | (temp[1] >> 5 & 0x07);
            int day = temp[1] & 0x1F;

            int offset2 = 6;
            // Bytes 6 and 7 form a big-endian count that is added as minutes, and byte 8 is added
            // as seconds. Bytes 2 to 5 are not read.
            int enterpriseOffset = (temp[offset2++] << 8 | temp[offset2++] & 0xff) & 0xffff;


            int autoOffset = temp[offset2++] & 0xff;

            // byte 9 is not used
            offset2++;
            // Byte 10 holds the low value and byte 11 the high value, both unsigned.
            int low = temp[offset2++] & 0xff;
            int high = temp[offset2++] & 0xff;
            JWBloodPressureInfo info = new JWBloodPressureInfo();
            info.setTime(JWBridge.getTime(year, month, day) + enterpriseOffset * 60 * 1000 + autoOffset * 1000);
            info.userID = BaseManager.getInstance().getUserID();
            info.deviceMac = BaseManager.getInstance().getMacAddress();
            info.lowValue = low;
            info.highValue = high;
            list.add(info);
        }
        if (TransportManager.getInstance().getSyncDataListener() != null) {
            TransportManager.getInstance().getSyncDataListener().onBloodPressureDataReceived(list);
        }

    }
}
