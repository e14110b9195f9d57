/*
 * Decodes a batch of continuous blood-fat readings into JWBloodFatContinuousMonitoringInfo
 * objects, one per 8-byte record. Each object is tagged with the current user ID and device MAC
 * from BaseManager, and the whole list goes to the sync data listener in TransportManager.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodFatContinuousMonitoringInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

import java.util.ArrayList;

public class BloodFatContinuousMonitoringDataHandler extends AbstractDataHandler {

    @Override
    public void action(byte[] bytes) {
        // Input whose length is not a positive multiple of 8 is dropped silently, so a trailing
        // partial record discards the whole batch.
        if (bytes.length < 8 || bytes.length % 8 != 0) {
            return;

        }

        ArrayList<JWBloodFatContinuousMonitoringInfo> list = new ArrayList<>();
        byte[] temp = new byte[8];
        int count = bytes.length / 8;
        for (int i = 0; i < count; i++) {
            // Each record is copied into the reused temp buffer. Bytes 6 and 7 of a record are
            // never read.
            System.arraycopy(bytes, i * 8, temp, 0, 8);
            int offset1 = 0;
            // seconds since 2000-01-01, little endian
            int rtValue = temp[offset1++] & 0xff;
            rtValue |= ((temp[offset1++] & 0xff) << 8);
            rtValue |= ((temp[offset1++] & 0xff) << 16);
            rtValue |= ((temp[offset1++] & 0xff) << 24);
            long rt = (long) rtValue;

            // value in hundredths, big endian
            int value = (temp[offset1++] & 0xff) << 8;
            value |= temp[offset1++] & 0xff;


            JWBloodFatContinuousMonitoringInfo info = new JWBloodFatContinuousMonitoringInfo();
            // rt is already a long, so multiplying by 1000 and adding the base date from
            // DateUtil.getDate runs in long arithmetic.
            info.time = rt * 1000 + DateUtil.getDate(2000, 1, 1);
            info.userID = BaseManager.getInstance().getUserID();
            info.deviceMac = BaseManager.getInstance().getMacAddress();
            // Example: bytes 0x01 0x2C give 300, which becomes 3.00 after dividing by 100 and
            // rounding to two decimals.
            info.value = JWUtils.parserRound(2, value / 100.0f);
            list.add(info);
        }
        if (TransportManager.getInstance().getSyncDataListener() != null) {
            TransportManager.getInstance().getSyncDataListener().onBloodFatContinuousMonitoringDataReceived(list);

        }

    }
}
