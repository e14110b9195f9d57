/*
 * Decodes blood-fat cycle records of 16 bytes each into JWBloodFatInfo objects and passes the
 * batch to the sync data listener. Each record yields a cycle start, a cycle end at the last
 * second of the day 13 days after the start, an optional measurement time and an evaluation byte.
 * It also yields a per-day status list, which BloodFatInfo.convertDayStatusList builds from the
 * start and a 32-bit day-status field.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodFatInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodFatInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;

import java.util.ArrayList;

public class BloodFatDataHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] bytes) {
        // Lengths that are not a positive multiple of 16 are ignored, and no listener is called.
        if (bytes.length < 16 || bytes.length % 16 != 0) {
            return;
        }

        ArrayList<JWBloodFatInfo> dataList = new ArrayList<>();
        byte[] temp = new byte[16];
        int count = bytes.length / 16;
        for (int i = 0; i < count; i++) {
            System.arraycopy(bytes, i * 16, temp, 0, 16);
            int offset = 0;
            // Record layout: start seconds, day-status bits and value-time seconds are
            // little-endian 32-bit fields at offsets 0, 4 and 8. The evaluation byte is at offset
            // 12, and bytes 13 to 15 are not read.
            int startValue = temp[offset++] & 0xff;
            startValue |= ((temp[offset++] & 0xff) << 8);
            startValue |= ((temp[offset++] & 0xff) << 16);
            startValue |= ((temp[offset++] & 0xff) << 24);

            // The int is widened to long before the later multiply by 1000, so the millisecond
            // product does not overflow int.
            long startTime = (long) startValue;

            int dayStatus = temp[offset++] & 0xff;
            dayStatus |= ((temp[offset++] & 0xff) << 8);
            dayStatus |= ((temp[offset++] & 0xff) << 16);
            dayStatus |= ((temp[offset++] & 0xff) << 24);

            int rawValueTime = temp[offset++] & 0xff;
            rawValueTime |= ((temp[offset++] & 0xff) << 8);
            rawValueTime |= ((temp[offset++] & 0xff) << 16);
            rawValueTime |= ((temp[offset++] & 0xff) << 24);

            long valueTime = rawValueTime;

            int evalStatus = temp[offset++] & 0xff;

            JWBloodFatInfo info = new JWBloodFatInfo();

            long start = startTime * 1000 + DateUtil.getDate(2000, 1, 1);
            // A zero value time is kept as 0 instead of being shifted onto the base date, so zero
            // stays distinct from a real time.
            if (valueTime != 0) {
                valueTime = valueTime * 1000
                        + DateUtil.getDate(2000, 1, 1);
            }
            // Adding 13 days and then taking the last second of that day makes the cycle cover 14
            // calendar days, counting the start day.
            long end = DateUtil.getLastSecondOfTheDay(start
                    + 13 * 24 * 60 * 60 * 1000L);


            info.cycleStartTime = start;
            info.cycleEndTime = end;
            info.userID = BaseManager.getInstance().getUserID();
            info.deviceMac = BaseManager.getInstance().getMacAddress();
            info.evaluationResult = evalStatus;
            info.valueTime = valueTime;
            info.dayStatusList = BloodFatInfo.convertDayStatusList(start, dayStatus);
            dataList.add(info);
        }
        if (TransportManager.getInstance().getSyncDataListener() != null) {
            TransportManager.getInstance().getSyncDataListener().onBloodFatDataReceived(dataList);
        }
    }
}
