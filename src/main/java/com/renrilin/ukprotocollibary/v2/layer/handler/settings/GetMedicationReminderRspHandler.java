/*
 * Splits a medication-reminder reply into 5-byte records and turns each into a
 * JWMedicationReminderInfo with a time in milliseconds, an id and flags. The list goes to the
 * callback under key 104, which is then removed. A payload whose length is not a positive multiple
 * of five yields an empty list.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.settings;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.v2.entity.JWMedicationReminderInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 获取吃药提醒回复
 *
 * 数据格式：N*5byte
 * byte0－1：日期（年月日）
 * byte1－3：时间（时分）
 * byte3：id
 * byte4：flags（低7位）
 */

public class GetMedicationReminderRspHandler  extends AbstractDataHandler {
    @Override
    public void action(byte[] value) {

        SparseArray<SendPacketCallback> callbackMap = TransportManager.getInstance().getCallbackMap();
        SendPacketCallback sendPacketCallback = callbackMap.get(104);

        // With no waiting callback nothing is decoded.
        if (sendPacketCallback == null) {
            return;
        }

        List<JWMedicationReminderInfo> list = new ArrayList<>();

        // For example, 7 bytes, or 0 bytes, deliver an empty list.
        if (value.length < 5 || value.length % 5 != 0) {
            sendPacketCallback.onResponse(list);
            TransportManager.getInstance().getCallbackMap().remove(104);
            return;
        }

        // One Calendar in the default time zone is reused; clear() before each record drops the
        // previous record's fields.
        Calendar calendar = Calendar.getInstance();

        // The buffer is reused and fully overwritten on every pass.
        byte[] singleData = new byte[5];

        for (int i = 0; i < value.length / 5; i++) {

            System.arraycopy(value, 5 * i, singleData, 0, 5);

            byte rawData0 = singleData[0];
            byte rawData1 = singleData[1];
            byte rawData2 = singleData[2];
            byte rawData3 = singleData[3];
            byte rawData4 = singleData[4];

            // The top bit of byte 4 is dropped from the flags.
            byte flags = (byte) (rawData4 & 0x7f);

            JWMedicationReminderInfo info = new JWMedicationReminderInfo();

            calendar.clear();
            // Year is 2000 plus the top 6 bits of byte 0. Month is 4 bits: the low 2 bits of byte
            // 0, then the top 2 bits of byte 1, minus 1 because Calendar months start at 0. Day is
            // bits 1 to 5 of byte 1. For example, byte 0 = 0x61 gives year offset 24.
            calendar.set(2000 + ((rawData0 >> 2) & 0x3f),
                    (((rawData0 << 2) & 0xf) | ((rawData1 >> 6) & 0x3)) - 1,
                    ((rawData1 >> 1) & 0x1f));

            // Hour is bit 0 of byte 1 (as 16) plus the high nibble of byte 2. Minute is the low
            // nibble of byte 2 followed by the top 2 bits of byte 3. For example, byte 2 = 0x9C
            // with those other bits zero gives 9 h 48 min added to midnight.
            long time = calendar.getTimeInMillis() + (((rawData1 << 4) & 0x10) | ((rawData2 >> 4) & 0xf)) * 3600000 + ((rawData2 << 2) & 0x3f | ((rawData3 >> 6) & 0x3)) * 60000;
            info.setTime(time);

            // The id is bits 3 to 5 of byte 3, giving 0 to 7.
            info.setId((rawData3 >> 3) & 0x07);
            info.setFlags(flags);

            list.add(info);
        }

        sendPacketCallback.onResponse(list);
        TransportManager.getInstance().getCallbackMap().remove(104);
    }
}
