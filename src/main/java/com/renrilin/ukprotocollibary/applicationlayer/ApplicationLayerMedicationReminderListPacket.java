/*
 * Holds a list of alarm packets used as medication reminders and converts it to and from a flat
 * byte array of 5-byte records. getPacket joins each alarm's first five bytes in list order, and
 * parseData cuts input into 5-byte slices and appends one parsed alarm per slice.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import java.util.ArrayList;

/*
 *	Medication Reminder List Packet
 *	Bytes	|	Description								|	Note
 *	--------|-----------------------------------------------------------------------------------
 *	5		|	1st medication reminder Data Packet		|	Each reminder is a 5-byte alarm packet
 *	5		|	2nd medication reminder Data Packet		|
 *	...		|	...										|
 *	5		|	Nth medication reminder Data Packet		|
 */

public class ApplicationLayerMedicationReminderListPacket {
    /**
     * getAlarms returns this same list, so changes made through it show up in getPacket and size.
     */
    private ArrayList<ApplicationLayerAlarmPacket> mAlarms;

    public ApplicationLayerMedicationReminderListPacket() {
        mAlarms = new ArrayList<>();
    }

    public void add(ApplicationLayerAlarmPacket alarm) {
        mAlarms.add(alarm);
    }

    public void add(ArrayList<ApplicationLayerAlarmPacket> alarms) {
        mAlarms.addAll(alarms);
    }

    public ArrayList<ApplicationLayerAlarmPacket> getAlarms() {
        return mAlarms;
    }

    public byte[] getPacket() {
        // An empty list yields null, not a zero-length array.
        if (mAlarms.size() == 0) {
            return null;
        }

        byte[] packet = new byte[mAlarms.size() * 5];
        int i = 0;
        for (ApplicationLayerAlarmPacket alarm : mAlarms) {
            // Alarm i lands at offset i*5, so the third alarm fills bytes 10 to 14; each alarm's
            // own packet needs at least 5 bytes.
            System.arraycopy(alarm.getPacket(), 0, packet, i * 5, 5);
            i++;
        }

        return packet;
    }

    public boolean parseData(byte[] data) {
        // Rejects lengths such as 0 or 12; on false nothing is added.
        if (data.length < 5 || data.length % 5 != 0) {
            return false;
        }

        byte[] tmpData = new byte[5];
        for (int i = 0; i < data.length / 5; i++) {
            ApplicationLayerAlarmPacket packet = new ApplicationLayerAlarmPacket();
            System.arraycopy(data, i * 5, tmpData, 0, 5);
            packet.parseData(tmpData);
            // Appends after any alarms already held; the list is not cleared first.
            mAlarms.add(packet);
        }

        return true;
    }

    public int size() {
        return mAlarms.size();
    }

    @Override
    public String toString() {
        return "ApplicationLayerMedicationReminderListPacket{" +
                "mAlarms=" + mAlarms +
                '}';
    }
}
