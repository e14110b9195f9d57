/*
 * Decodes a blood fat packet into an on/off switch and a float value, which parseData builds from
 * a 16-bit big-endian count of hundredths.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

/*
 *	Blood Fat Packet
 *	Size 	|	Element						|	Note
 *	-------------------------------------------------------------------------------
 *	1		|	Switch						|	0x1: Open; otherwise Close
 *	1		|	Value high byte				|	Value is hundredths
 *	1		|	Value low byte				|
 */

public class ApplicationLayerMulPrivateBloodFatPacket {
    private boolean isOpen;
    private float value;

    private static final int HEADER_LENGTH = 5;

    public float getValue() {
        return value;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean parseData(byte[] data) {
        if (data.length < HEADER_LENGTH) {
            return false;
        }

        // Only byte value 1 counts as open; any other value, such as 2, reads as closed.
        isOpen = data[0] == 1;

        // Masking with 0xff keeps high-bit bytes unsigned, so 0x01,0x2C combine to 300 rather than
        // a negative number.
        int tmp1 = (data[1] & 0xff) << 8;
        int tmp2 = (data[2] & 0xff);
        int value1 = tmp1 | tmp2;

        // Dividing by 100 turns 300 into 3.0 before JWUtils.parserRound is applied with 2.
        value = JWUtils.parserRound(2, value1 / 100.0f);

        return true;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ApplicationLayerMulPrivateBloodFatPacket{" +
                "isOpen=" + isOpen +
                ", value=" + value +
                '}';
    }
}
