/*
 * Decodes one heart-rate message and delivers it as a one-element list to the sync data listener;
 * 12-byte messages also yield a body-temperature reading taken at the same moment. Both layouts
 * start with the same bit-packed date in bytes 0 and 1, and keep a time offset and the heart rate
 * in their last four bytes. Any other length, a null array or an absent listener produces no
 * callback. A heart rate of 0 suppresses both outputs.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler.sport;

import com.renrilin.ukprotocollibary.v2.common.JWBridge;
import com.renrilin.ukprotocollibary.v2.entity.JWHeartRateInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureInfo;
import com.renrilin.ukprotocollibary.v2.layer.TransportManager;
import com.renrilin.ukprotocollibary.v2.layer.handler.AbstractDataHandler;
import com.renrilin.ukprotocollibary.v2.moudle.connector.BaseManager;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

import java.util.Collections;

public class HeartRateDataHandler extends AbstractDataHandler {
    @Override
    public void action(byte[] bytes) {
        // Checked first, so no parsing happens when nobody would receive the result.
        if (TransportManager.getInstance().getSyncDataListener() == null) {
            return;
        }

        if (null != bytes && (bytes.length == 8 || bytes.length == 12)) {

            int year = (bytes[0] & 0x7E) >> 1;
            int month = ((bytes[0] & 0x01) << 3) | (bytes[1] >> 5 & 0x07);
            int day = bytes[1] & 0x1F;

            boolean nz = (bytes[3] == 0x00);

            if (bytes.length == 8) {
                int k = 4;
                // In the 8-byte form, bytes 4 and 5 give a big-endian count that hour scales as
                // minutes. Byte 6 goes into mim and is scaled as seconds, and byte 7 goes into
                // seco and is sent as the heart rate.
                int hour = (bytes[k++] << 8 | bytes[k++] & 0xFF) & 0xffff;

                int mim = bytes[k++] & 0xff;
                int seco = bytes[k++] & 0xff;
                if (seco != 0) {// 0 means empty data.
                    long time1 = JWBridge.getTime(year, month, day) + 60 * 1000 * hour + 1000 * mim;
                    JWHeartRateInfo info = new JWHeartRateInfo();
                    info.time = time1;
                    info.userID = BaseManager.getInstance().getUserID();
                    info.deviceMac = BaseManager.getInstance().getMacAddress();
                    info.value = seco;
                    TransportManager.getInstance().getSyncDataListener().onHeartRateDataReceived(Collections.singletonList(info));
                }
            } else {

                int k = 4;
                // The first read is overwritten, so byte 4 is skipped and byte 5 supplies the
                // three flag bits.
                byte temperatureConfig = bytes[k++];
                temperatureConfig = bytes[k++];
                boolean isWearPositive = (temperatureConfig >> 2 & 1) == 1;//bit2
                boolean isTemperatureCompensatedPositive = (temperatureConfig >> 1 & 1) == 1;//bit1
                boolean isWearCurrent = (temperatureConfig & 1) == 1;//bit0

                int temperatureHigh = bytes[k++] & 0xff;
                int temperatureLow = bytes[k++] & 0xff;
                int temperatureValueOrigin = temperatureHigh << 8 | temperatureLow;
                temperatureValueOrigin = temperatureValueOrigin & 0xffff;
                float temperatureValue = 0;
                // A raw value of 0 leaves temperatureValue at 0. Otherwise the raw value is in
                // tenths, and it is compensated only when the positive-wear bit is clear, the raw
                // value is below 368, and both the compensation bit and the current-wear bit are
                // set.
                if (temperatureValueOrigin > 0) {
                    if (isWearPositive) {
                        temperatureValue = temperatureValueOrigin;
                    } else {
                        if (temperatureValueOrigin >= 368) {
                            temperatureValue = temperatureValueOrigin;
                        } else if (isTemperatureCompensatedPositive && isWearCurrent) {
                            //设备佩戴状态+补偿模式+当前佩戴，需要对数据进行补偿
                            temperatureValue = 368 - (368 - temperatureValueOrigin) / 20;
                        } else {
                            temperatureValue = temperatureValueOrigin;
                        }
                    }
                    // Example: a raw value of 300 with compensation gives 368 - 68 / 20 = 365 in
                    // integer arithmetic, then 36.5 after dividing by 10.
                    temperatureValue /= 10;
                    temperatureValue = JWUtils.parserRound(1, temperatureValue);
                }

                int hourHigh = bytes[k++] & 0xff;
                int hourHLow = bytes[k++] & 0xff;
                // Bytes 8 and 9 form the big-endian count used as minutes. Byte 10 is used as
                // seconds and byte 11 is the heart rate.
                int hour = hourHigh << 8 | hourHLow;
                hour = hour & 0xffff;

                int mim = bytes[k++] & 0xff;
                int seco = bytes[k++] & 0xff;

                if (seco != 0) {// 0 means empty data.
                    long time1 = JWBridge.getTime(year, month, day) + 60 * 1000 * hour + 1000 * mim;

                    JWHeartRateInfo info = new JWHeartRateInfo();
                    info.time = time1;
                    info.userID = BaseManager.getInstance().getUserID();
                    info.deviceMac = BaseManager.getInstance().getMacAddress();
                    info.value = seco;
                    // The heart rate is sent before the temperature check, so a zero temperature
                    // still reports the heart-rate sample.
                    TransportManager.getInstance().getSyncDataListener().onHeartRateDataReceived(Collections.singletonList(info));
                    if (temperatureValueOrigin == 0) {
                        //体温值为0时不做更新
                        return;
                    }
                    // The temperature sample shares the heart-rate timestamp. It carries both the
                    // compensated value and the raw value divided by 10, each rounded to one
                    // decimal.
                    JWTemperatureInfo info1 = new JWTemperatureInfo();
                    info1.time = time1;
                    info1.userID = BaseManager.getInstance().getUserID();
                    info1.deviceMac = BaseManager.getInstance().getMacAddress();
                    info1.compensationStatus = isTemperatureCompensatedPositive;
                    info1.wearStatus = isWearCurrent;
                    info1.temperatureValue = JWUtils.parserRound(1, temperatureValue);
                    info1.temperatureOriginValue = JWUtils.parserRound(1, temperatureValueOrigin / 10f);
                    TransportManager.getInstance().getSyncDataListener().onTemperatureDataReceived(Collections.singletonList(info1));
                }
            }
        }
    }
}
