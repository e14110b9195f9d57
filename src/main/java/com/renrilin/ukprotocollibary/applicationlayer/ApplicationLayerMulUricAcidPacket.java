/*
 * Holds a seven-byte record of an on/off flag, a 16-bit value and a 32-bit time, and converts it
 * to and from bytes. getPacket writes the value big-endian but the time little-endian, and
 * parseData reads the same layout, so fields round-trip when the value is within 0 to 65535.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

public class ApplicationLayerMulUricAcidPacket {
    /**
     * Minimum length parseData accepts, equal to the byte count getPacket produces.
     */
    private static final int HEADER_LENGTH = 7;
    private boolean isOpen;
    private int privateValue;
    private int privateRtcTime;

    public ApplicationLayerMulUricAcidPacket() {
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getPrivateValue() {
        return privateValue;
    }

    public void setPrivateValue(int privateValue) {
        this.privateValue = privateValue;
    }

    public int getPrivateRtcTime() {
        return privateRtcTime;
    }

    public void setPrivateRtcTime(int privateRtcTime) {
        this.privateRtcTime = privateRtcTime;
    }

    public byte[] getPacket() {
        // Example: value 0x0102 and time 0x0A0B0C0D give flag, 01, 02, 0D, 0C, 0B, 0A; value bits
        // above 16 are dropped.
        byte[] buffer = new byte[]{
                (byte) (isOpen ? 1 : 0),
                (byte) ((privateValue >> 8) & 0xff),
                (byte) (privateValue & 0xff),
                (byte) (privateRtcTime & 0xff),
                (byte) ((privateRtcTime >> 8) & 0xff),
                (byte) ((privateRtcTime >> 16) & 0xff),
                (byte) ((privateRtcTime >> 24) & 0xff)
        };
        return buffer;
    }

    public boolean parseData(byte[] buffer) {
        // A shorter buffer leaves every field unchanged, and bytes past the seventh are ignored.
        if (buffer.length < HEADER_LENGTH) {
            return false;
        } else {
            // Any flag byte other than 1 reads as closed.
            isOpen = buffer[0] == 0x01;
            privateValue = ((buffer[1] & 0xff) << 8) | (buffer[2] & 0xff);
            // Masking with 0xff stops sign extension, though a top byte of 0x80 or more still
            // yields a negative time.
            privateRtcTime = (buffer[3] & 0xff) | ((buffer[4] & 0xff) << 8) | ((buffer[5] & 0xff) << 16) | ((buffer[6] & 0xff) << 24);
            return true;
        }
    }

    @Override
    public String toString() {
        return "ApplicationLayerMulUricAcidPacket{" +
                "isOpen=" + isOpen +
                ", privateValue=" + privateValue +
                ", privateRtcTime=" + privateRtcTime +
                '}';
    }

}
