/*
 * Decodes a blood-fat monitoring record into a 32-bit little-endian time from bytes 0-3 and a
 * 16-bit big-endian value from bytes 4-5, both visible only through toString. Records shorter than
 * 8 bytes are rejected, though only the first six are read.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

public class ApplicationLayerBloodFatContinuousMonitoringPacket {
    private static final int HEADER_LENGTH = 8;
    private int value;
    private int rtcTime;

    public boolean parseData(byte[] data) {
        if (data.length < HEADER_LENGTH) {
            return false;
        }
        this.rtcTime = (data[0] & 0xFF)
                | (data[1] & 0xFF) << 8
                | (data[2] & 0xFF) << 16
                | (data[3] & 0xFF) << 24;
        // Big-endian, so bytes 0x01 0x2C give 300.
        this.value = (data[4] & 0xFF) << 8 | (data[5] & 0xFF);

        return true;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApplicationLayerBloodFatContinuousMonitoringPacket{");
        sb.append("value=").append(value);
        sb.append(", rtcTime=").append(rtcTime);
        sb.append('}');
        return sb.toString();
    }
}
