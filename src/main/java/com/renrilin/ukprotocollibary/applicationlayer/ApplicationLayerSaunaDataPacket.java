/*
 * Decodes a buffer of 8-byte sauna records into JWSaunaInfo entries and appends them to
 * saunaInfoList. Each record holds big-endian seconds, a heart-rate byte, a two-byte temperature
 * in tenths and a byte holding label and movement nibbles.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWSaunaInfo;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 桑拿记录
 */

public class ApplicationLayerSaunaDataPacket {

    /**
     * The list is never cleared, so each successful parse adds to the entries left by earlier
     * calls.
     */
    public List<JWSaunaInfo> saunaInfoList = new ArrayList<>();

    public boolean parseData(byte[] data) {
        // Empty input and partial records are refused: 16 bytes give two records, while 12 bytes
        // return false.
        if (data.length < 8 || data.length % 8 != 0) {
            return false;
        }
        byte[] pi = new byte[8];

        for (int i = 0; i < data.length / 8; i++) {
            System.arraycopy(data, 8 * i, pi, 0, 8);
            long time = (pi[0] & 0xff) << 24 | (pi[1] & 0xff) << 16 | (pi[2] & 0xff) << 8 | (pi[3] & 0xff);// 时间戳秒
            int hr = pi[4] & 0xff; // 心率值
            int valueInt = (pi[5] & 0xff) << 8 | (pi[6] & 0xff); // 温度值
            valueInt = valueInt & 0xffff;
            int info = pi[7]; // 高四位表示类型，低四位表示动作

            long t = time * 1000L + DateUtil.getDate(2000, 1, 1);

            JWSaunaInfo saunaInfo = new JWSaunaInfo();
            saunaInfo.time = t;
            saunaInfo.heartRateValue = hr;
            // Bytes 0x01, 0x7A give 378, which is stored as 37.8.
            saunaInfo.temperature = JWUtils.parserRound(1, valueInt / 10f);
            // pi[7] is a signed byte, so the shifted value is masked with 0x0f to keep only the
            // high nibble.
            saunaInfo.label = (info >> 4) & 0x0f;
            saunaInfo.movement = info & 0x0f;
            saunaInfoList.add(saunaInfo);
        }
        return true;
    }

    @Override
    public String toString() {
        return "ApplicationLayerSaunaDataPacket{" +
                "saunaInfoList=" + saunaInfoList +
                '}';
    }

}
