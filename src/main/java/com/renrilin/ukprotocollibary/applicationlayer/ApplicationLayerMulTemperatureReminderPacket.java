/*
 * Holds a temperature reminder value and converts it both ways as two big-endian bytes: getPacket
 * encodes the current value and parseData decodes one.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/*
 *	Temperature Reminder Packet:  Two-way
 *	Size 	|	Element						|	Note
 *	-------------------------------------------------------------------------------
 *	1		|	Value high byte				|
 *	1		|	Value low byte				|
 */

public class ApplicationLayerMulTemperatureReminderPacket {
    private int value;

    private static final int HEADER_LENGTH = 2;

    public byte[] getPacket() {
        byte[] data = new byte[HEADER_LENGTH];
        // Only the low 16 bits are written, so 70000 encodes as 0x11,0x70 and parses back as 4464.
        data[0] = (byte) ((value >> 8) & 0xff);
        data[1] = (byte) (value & 0xff);

        return data;
    }

    public int getValue() {
        return value;
    }

    public boolean parseData(byte[] data) {
        if (data.length < HEADER_LENGTH) {
            return false;
        }

        // Masking with 0xff makes byte 0xFF read as 255, so any decoded value falls in 0 to 65535.
        int tmp1 = (data[0] & 0xff) << 8;
        int tmp2 = (data[1] & 0xff);
        value = tmp1 | tmp2;

        return true;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ApplicationLayerMulTemperatureReminderPacket{" +
                "value=" + value +
                '}';
    }
}
