/*
 * Stores one blood-fat evaluation cycle and converts it to and from JWBloodFatInfo. The cycle has
 * a start, an end, a value time and a result. JWBloodFatInfo carries the per-day statuses as a
 * list of JWCycleDayStatus objects, and this class packs them into one int with two bits per day.
 * The JWBloodFatInfo constructor and the list overload of convertDayStatusList do the packing.
 * convertToJWBloodFatInfo and the long/int overload unpack the int into exactly 14 entries, each
 * with a time derived from the cycle start.
 */
package com.renrilin.ukprotocollibary.v2.db.entity;

import com.renrilin.ukprotocollibary.v2.entity.JWBloodFatInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWCycleDayStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BloodFatInfo extends BaseHealthDataInfo {
    public BloodFatInfo(long valueTime, String userID, String deviceMac, long cycleStartTime, long cycleEndTime, int evaluationResult, int dayStatusList) {
        this.valueTime = valueTime;
        this.userID = userID;
        this.deviceMac = deviceMac;
        this.cycleStartTime = cycleStartTime;
        this.cycleEndTime = cycleEndTime;
        this.evaluationResult = evaluationResult;
        this.dayStatusList = dayStatusList;
    }

    public BloodFatInfo() {
    }

    /**
     * Copies the plain fields, then packs the day list into dayStatusList. If the list is null or
     * empty, the field stays at its default of 0.
     */
    public BloodFatInfo(JWBloodFatInfo info) {
        this.userID = info.userID;
        this.deviceMac = info.deviceMac;
        this.cycleStartTime = info.cycleStartTime;
        this.cycleEndTime = info.cycleEndTime;
        this.valueTime = info.valueTime;
        this.evaluationResult = info.evaluationResult;
        List<JWCycleDayStatus> dayStatusArrayList = info.dayStatusList;
        if (dayStatusArrayList != null && !dayStatusArrayList.isEmpty()) {
            int resule = 0;
            for (int i = 0; i < info.dayStatusList.size(); i++) {
                JWCycleDayStatus status = info.dayStatusList.get(i);
                // Only a flag equal to exactly 1 sets a bit, and any other value counts as unset.
                // For example, night 1 on entry 0 and day 1 on entry 1 set bits 0 and 3, giving 1
                // + 8 = 9.
                if (status.night == 1) {
                    resule |= 1 << i * 2;
                }
                if (status.day == 1) {
                    resule |= 1 << i * 2 + 1;
                }
            }
            this.dayStatusList = resule;
        }
    }

    /**
     * Packs a day list with the same bit layout as the constructor and returns 0 for null or empty
     * input. A 32-bit int has room for 16 days at two bits each.
     */
    public static int convertDayStatusList(List<JWCycleDayStatus> value) {
        if (value != null && !value.isEmpty()) {
            int result = 0;
            for (int i = 0; i < value.size(); i++) {
                JWCycleDayStatus dayStatus = value.get(i);
                if (dayStatus.night == 1) {
                    result |= (1) << (i * 2);
                }
                if (dayStatus.day == 1) {
                    result |= (1) << (i * 2 + 1);
                }
            }
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Always produces 14 entries, whatever the input, and ignores bits 28 and above. Decoding 9
     * gives night 1 on entry 0 and day 1 on entry 1, with every other flag 0.
     */
    public static List<JWCycleDayStatus> convertDayStatusList(long cycleStartTime, int dayStatusList) {
        List<JWCycleDayStatus> dayStatusArrayList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(cycleStartTime);
        // Hour, minute and second are zeroed in the default time zone, so each entry time counts
        // from the start day rather than from the exact start instant.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long startTime = cal.getTimeInMillis();
        // two bits per day: even bit = night, odd bit = day
        for (int i = 0; i < 14; i++) {
            JWCycleDayStatus status = new JWCycleDayStatus();
            status.night = ((dayStatusList & (1 << (i * 2))) == 0) ? 0 : 1;
            status.day = ((dayStatusList & (1 << (i * 2 + 1))) == 0) ? 0 : 1;
            // Entry i is stamped i days plus 86,340,000 ms after that day start. For example, i = 0
            // lands at 23:59 of the first day.
            status.time = startTime + 86400000L * i + 86340000L;
            dayStatusArrayList.add(status);
        }
        return dayStatusArrayList;
    }

    public long valueTime;
    public long cycleStartTime;
    public long cycleEndTime;
    public int evaluationResult;
    /**
     * Packed statuses: bit 2i is the night flag of day i and bit 2i+1 is its day flag.
     */
    public int dayStatusList;

    /**
     * Copies the plain fields, then rebuilds the 14-entry day list with the same decoding and
     * timestamps as the static convertDayStatusList(long, int).
     */
    public JWBloodFatInfo convertToJWBloodFatInfo() {
        JWBloodFatInfo info = new JWBloodFatInfo();
        info.userID = userID;
        info.deviceMac = deviceMac;
        info.cycleStartTime = cycleStartTime;
        info.cycleEndTime = cycleEndTime;
        info.valueTime = valueTime;
        info.evaluationResult = evaluationResult;
        List<JWCycleDayStatus> dayStatusArrayList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(cycleStartTime);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long startTime = cal.getTimeInMillis();
        for (int i = 0; i < 14; i++) {
            JWCycleDayStatus status = new JWCycleDayStatus();
            status.night = ((dayStatusList & (1 << (i * 2))) == 0) ? 0 : 1;
            status.day = ((dayStatusList & (1 << (i * 2 + 1))) == 0) ? 0 : 1;
            status.time = startTime + 86400000L * i + 86340000L;
            dayStatusArrayList.add(status);
        }
        info.dayStatusList = dayStatusArrayList;
        return info;
    }
}
