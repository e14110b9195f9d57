/*
 * Decodes a short switch-and-time record: byte 0 becomes the switch state and byte 1, if present,
 * the time, each unsigned in 0-255; the setters let callers fill the same fields directly.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

public class ApplicationLayerBp3ContinuousPacket {
    private int switchIsOpen;
    private int time;

    public int getSwitchIsOpen() {
        return switchIsOpen;
    }

    public int getTime() {
        return time;
    }

    /**
     * An empty array returns false and changes nothing; a one-byte array sets only the switch and
     * leaves time at its previous value; longer arrays ignore every byte after the second.
     */
    public boolean parseData(byte[] data) {
        if (data.length < 2) {
            if (data.length < 1) {
                return false;
            } else {
                this.switchIsOpen = (data[0] & 0xFF);
                return true;
            }
        } else {
            this.switchIsOpen = (data[0] & 0xFF);
            this.time = (data[1] & 0xFF);
            return true;
        }
    }

    public void setSwitchIsOpen(int switchIsOpen) {
        this.switchIsOpen = switchIsOpen;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApplicationLayerBp3ContinuousPacket{");
        sb.append("switchIsOpen=").append(switchIsOpen);
        sb.append(", time=").append(time);
        sb.append('}');
        return sb.toString();
    }
}
