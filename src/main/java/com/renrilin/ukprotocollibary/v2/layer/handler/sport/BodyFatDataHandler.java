/*
 * Builds a single JWBodyFatInfo from one message: a 4-byte little-endian timestamp followed by
 * 4-byte entries, each giving a measurement type with its value, level and maximum level. The
 * result goes first to the function listener. It then goes once to any callback waiting under key
 * 112, and that callback is removed after it answers.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import android.util.SparseArray;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWBodyFatInfo;
import com.renrilin.ukprotocollibary.v2.layer.SendPacketCallback;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

public class BodyFatDataHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] bytes) {
        // Shorter or misaligned input is dropped. Exactly 4 bytes yields an info with only time,
        // user and MAC set.
        if (bytes.length < 4 || bytes.length % 4 != 0) {
            return;
        }

        JWBodyFatInfo info = new JWBodyFatInfo();
        int offset2 = 0;
        int timeValue = bytes[offset2++] & 0xff;
        timeValue |= ((bytes[offset2++] & 0xff) << 8);
        timeValue |= ((bytes[offset2++] & 0xff) << 16);
        timeValue |= ((bytes[offset2++] & 0xff) << 24);
        info.time = (long) timeValue * 1000 + DateUtil.getDate(2000, 1, 1);

        info.userID = BaseManager.getInstance().getUserID();
        info.deviceMac = BaseManager.getInstance().getMacAddress();
        byte[] temp = new byte[4];
        int count = bytes.length / 4;
        // The loop starts at 1 because entry 0 is the timestamp, already read above.
        for (int i = 1; i < count; i++) {
            System.arraycopy(bytes, i * 4, temp, 0, 4);
            int type = temp[0] & 0xff;
            // Entry layout: a type byte, then a big-endian value in tenths, then a byte whose high
            // nibble is the level and low nibble the maximum level. Example: 0x00 0x02 0xBC 0x35
            // sets weight 70.0, level 3 and max level 5.
            float value = (((temp[1] & 0xff) << 8) | (temp[2] & 0xff)) / 10f;
            value = JWUtils.parserRound(1, value);

            int t = temp[3];
            // temp[3] is sign-extended into t, so both nibbles are masked with 0xf after shifting.
            int level = (t >> 4) & 0xf;
            int maxLevel = t & 0xf;
            // Types outside 0 to 7 are skipped, and a repeated type overwrites the fields set by
            // the earlier entry.
            switch (type) {
                case 0:
                    info.weight = value;
                    info.weightLevel = level;
                    info.weightMaxLevel = maxLevel;
                    break;
                case 1:
                    info.bmi = value;
                    info.bmiLevel = level;
                    info.bmiMaxLevel = maxLevel;
                    break;
                case 2:
                    info.bodyFat = value;
                    info.bodyFatLevel = level;
                    info.bodyFatMaxLevel = maxLevel;
                    break;
                case 3:
                    info.bodyWater = value;
                    info.bodyWaterLevel = level;
                    info.bodyWaterMaxLevel = maxLevel;
                    break;
                case 4:
                    info.protein = value;
                    info.proteinLevel = level;
                    info.proteinMaxLevel = maxLevel;
                    break;
                case 5:
                    info.boneMass = value;
                    info.boneMassLevel = level;
                    info.boneMassMaxLevel = maxLevel;
                    break;
                case 6:
                    info.muscle = value;
                    info.muscleLevel = level;
                    info.muscleMaxLevel = maxLevel;
                    break;
                case 7:
                    info.bmr = value;
                    info.bmrLevel = level;
                    info.bmrMaxLevel = maxLevel;
                    break;
            }
        }
        // The function listener is called for every message that passes the length check, before
        // the one-shot callback.
        TransportManager.getInstance().getFunctionListener().onBodyFatDataReceived(info);
        SparseArray<SendPacketCallback> callbackMap = TransportManager.getInstance().getCallbackMap();
        SendPacketCallback callback = callbackMap.get(112);
        if (callback != null) {
            callback.onResponse(info);
            callbackMap.remove(112);
        }
    }
}
