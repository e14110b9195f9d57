/*
 * Decodes a uric acid packet into an on/off switch and an unsigned 16-bit big-endian integer, kept
 * as is with no scaling.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

/*
 *	Uric Acid Packet
 *	Size 	|	Element						|	Note
 *	-------------------------------------------------------------------------------
 *	1		|	Switch						|	0x1: Open; otherwise Close
 *	1		|	Value high byte				|
 *	1		|	Value low byte				|
 */

public class ApplicationLayerMulPrivateUricAcidPacket {
    private boolean isOpen;
    private int value;

    private static final int HEADER_LENGTH = 5;

    public int getValue() {
        return value;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean parseData(byte[] data) {
        // Short input returns false and leaves the earlier fields unchanged; only bytes 0 to 2 are
        // read.
        if (data.length < HEADER_LENGTH) {
            return false;
        }

        isOpen = data[0] == 1;

        int tmp1 = (data[1] & 0xff) << 8;
        int tmp2 = (data[2] & 0xff);
        // Bytes 0x01,0xF4 combine to 500; the 0xff masks keep high-bit bytes from sign-extending.
        value = tmp1 | tmp2;

        return true;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ApplicationLayerMulPrivateUricAcidPacket{" +
                "isOpen=" + isOpen +
                ", value=" + value +
                '}';
    }
}
