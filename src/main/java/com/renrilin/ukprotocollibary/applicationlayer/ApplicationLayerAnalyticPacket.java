/*
 * Decodes one fixed 16-byte analytics record from the device into a millisecond timestamp, an
 * event name and an optional list of named string parameters. parseData checks the length and
 * reads a flag from the millisecond field. It builds the timestamp from big-endian seconds and
 * milliseconds, resolves the event index through the shared event-name table, and only then, if
 * the flag asked for it, hands the whole record to parseParams. parseParams picks a byte layout by
 * event name and turns numbers and one-byte switches into strings.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import android.util.Log;

import com.renrilin.ukprotocollibary.model.analytic.AnalyticParamsData;
import com.renrilin.ukprotocollibary.util.DataConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApplicationLayerAnalyticPacket {
    private String eventName;
    private long eventTimestamp;
    /**
     * Parameters in the order they were decoded; the list is never cleared, so a second parseData
     * call on the same instance appends to the earlier ones.
     */
    private List<AnalyticParamsData> eventParams = new ArrayList<>();

    private static final int LENGTH_PACKAGE_ANALYTIC = 16;
    private static final int MS_IN_S = 1000;
    private static final int BITS_IN_BYTE = 8;

    /**
     * Record layout: bytes 0-3 seconds, bytes 4-5 milliseconds plus flag bits, byte 6 event index,
     * bytes 7-15 the nine parameter bytes.
     */
    private static final int BYTE_START_UNIX_TIMESTAMP = 0;
    private static final int LENGTH_PART_TIMESTAMP = 4;
    private static final int BYTE_START_MILLIS = BYTE_START_UNIX_TIMESTAMP + LENGTH_PART_TIMESTAMP;
    private static final int LENGTH_PART_MILLIS = 2;
    private static final int BYTE_START_EVENT = BYTE_START_MILLIS + LENGTH_PART_MILLIS;
    private static final int LENGTH_PART_EVENT = 1;

    private static final int BYTE_START_PARAMS = BYTE_START_EVENT + LENGTH_PART_EVENT;
    private static final int LENGTH_PART_PARAMS = LENGTH_PACKAGE_ANALYTIC - (
        LENGTH_PART_TIMESTAMP + LENGTH_PART_MILLIS + LENGTH_PART_EVENT
    );

    public String getEventName() {
        return eventName;
    }

    public List<AnalyticParamsData> getEventParams() {
        return eventParams;
    }

    public long getTimestamp() {
        return eventTimestamp;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApplicationLayerAnalyticPacket{");
        sb.append("eventTimestamp=").append(eventTimestamp);
        sb.append(", eventName=").append(eventName);
        sb.append(", eventParams=").append(eventParams);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Reads one byte as unsigned decimal text, so 0xC8 gives "200" rather than "-56".
     */
    private String convert_byte(byte data){
        return Integer.toString(Byte.toUnsignedInt(data));
    }

    /**
     * Builds an unsigned little-endian number, the opposite byte order to the timestamp; for
     * example {0x10, 0x27, 0x00, 0x00} gives 0x2710, that is "10000". Up to eight bytes fit in the
     * long.
     */
    private String convert_bytes(byte[] data){
        long result = 0;

        for(int idx = data.length-1; idx>=0;idx--){
            // Little-endian: the last byte ends up as the most significant one
            result <<= BITS_IN_BYTE;
            result |= (short)Byte.toUnsignedInt(data[idx]);
        }

        return Long.toString(result);
    }

    /**
     * Must run only after eventName is set, since switching on a null string throws. Offsets are
     * relative to byte 7 of the full record. A one-byte switch counts as set only when it equals
     * exactly 0x01, and any other value gives the second label. Events without a case add nothing.
     */
    private void parseParams(byte[] data) {
        AnalyticParamsData pair;
        String value;
        switch (eventName) {
            case "splash":
                value = (data[BYTE_START_PARAMS] == 0x01 ? "power_on" : "power_off") ;
                pair = new AnalyticParamsData(null, 0, "type", value);
                eventParams.add(pair);
                break;

            case "ev_charging":
                // The status sits at the fourth parameter byte; the hour, minute and battery level
                // that follow are shared with the charging layout.
                value = (data[BYTE_START_PARAMS + 3] == 0x01 ? "on" :"off");
                pair = new AnalyticParamsData(null, 0, "status", value);
                eventParams.add(pair);
                // falls through: also reports local time and battery level
            case "charging":
                // Hour and minute are printed as signed bytes without padding, so 9 and 5 give
                // "9:5".
                value = String.valueOf(data[BYTE_START_PARAMS]) + ":"
                    + String.valueOf(data[BYTE_START_PARAMS + 1]);

                pair = new AnalyticParamsData(null, 0, "local_time", value);
                eventParams.add(pair);

                value = convert_byte(data[BYTE_START_PARAMS + 2]);
                pair = new AnalyticParamsData(null, 0, "battery_level", value);

                eventParams.add(pair);
                break;

            case "pairing_confirm_tap":
                value = (data[BYTE_START_PARAMS] == 0x01 ? "confirm" : "cancel") ;
                pair = new AnalyticParamsData(null, 0, "result", value);
                eventParams.add(pair);
                break;

            case "step_achieved":
                // Four-byte little-endian step count from parameter bytes 0-3.
                value = convert_bytes(Arrays.copyOfRange(data, BYTE_START_PARAMS, BYTE_START_PARAMS + 4));
                pair = new AnalyticParamsData(null, 0, "steps", value);
                eventParams.add(pair);
                break;

            case "steps":
                value = convert_bytes(Arrays.copyOfRange(data,BYTE_START_PARAMS, BYTE_START_PARAMS + 4));
                pair = new AnalyticParamsData(null, 0, "steps", value);
                eventParams.add(pair);

                // The goal follows at parameter bytes 4-7, and the percentage is parameter byte 8,
                // the last byte of the record.
                value = convert_bytes(Arrays.copyOfRange(data, BYTE_START_PARAMS + 4, BYTE_START_PARAMS + 8));
                pair = new AnalyticParamsData(null, 0, "step_goal", value);
                eventParams.add(pair);

                value = convert_byte(data[BYTE_START_PARAMS + 8]);
                pair = new AnalyticParamsData(null, 0, "step_goal_percent", value);
                eventParams.add(pair);
                break;


            case "sleep":
                // Three two-byte little-endian values filling parameter bytes 0-5.
                value = convert_bytes(Arrays.copyOfRange(data, BYTE_START_PARAMS, BYTE_START_PARAMS + 2));
                pair = new AnalyticParamsData(null, 0, "sleep_duration", value);
                eventParams.add(pair);

                value = convert_bytes(Arrays.copyOfRange(data, BYTE_START_PARAMS + 2, BYTE_START_PARAMS + 4));
                pair = new AnalyticParamsData(null, 0, "sleep_goal", value);
                eventParams.add(pair);

                value = convert_bytes(Arrays.copyOfRange(data, BYTE_START_PARAMS + 4, BYTE_START_PARAMS + 6));
                pair = new AnalyticParamsData(null, 0, "sleep_goal_percent", value);
                eventParams.add(pair);
                break;

            case "heart_rate":
                value = convert_byte(data[BYTE_START_PARAMS]);
                pair = new AnalyticParamsData(null, 0, "heart_rate", value);
                eventParams.add(pair);

                value = (data[BYTE_START_PARAMS + 1] == 0x01 ? "measuring" :"measured") ;
                pair = new AnalyticParamsData(null, 0, "status", value);
                eventParams.add(pair);
                break;


            case "incoming_notification":
                // Unsigned index into the application table; a missing entry stores a null value.
                int idx = Byte.toUnsignedInt(data[BYTE_START_PARAMS]);
                value = ApplicationLayerAnalyticConstants.applications.get(idx);

                pair = new AnalyticParamsData(null, 0, "app", value);
                eventParams.add(pair);
                break;

            case "power_off_tap":
                value = (data[BYTE_START_PARAMS] == 0x01 ? "qr_screen" :"more_screen") ;
                pair = new AnalyticParamsData(null, 0, "event_source", value);
                eventParams.add(pair);

                value = (data[BYTE_START_PARAMS + 1] == 0x01 ? "confirm" :"cancel") ;
                pair = new AnalyticParamsData(null, 0, "result", value);
                eventParams.add(pair);
                break;

            // These screens share one layout: a single source flag.
            case "reset":
            case "info":
            case "power_off":
            case "reset_confirm":
            case "power_off_confirm":
            case "info_details":
                value = (data[BYTE_START_PARAMS] == 0x01 ? "qr_screen" :"more_screen") ;
                pair = new AnalyticParamsData(null, 0, "event_source", value);
                eventParams.add(pair);
                break;

            case "message_list":
                value = convert_byte(data[BYTE_START_PARAMS]);
                pair = new AnalyticParamsData(null, 0, "message_num", value);
                eventParams.add(pair);

                value = convert_byte(data[BYTE_START_PARAMS + 1]);
                pair = new AnalyticParamsData(null, 0, "messages", value);
                eventParams.add(pair);
                break;

            case "alarm_confirm_tap":
                value = (data[BYTE_START_PARAMS] == 0x01 ? "snooze" :"cancel") ;
                pair = new AnalyticParamsData(null, 0, "result", value);
                eventParams.add(pair);
                break;

            case "do_not_disturb":
                value = (data[BYTE_START_PARAMS] == 0x01 ? "on" :"off") ;
                pair = new AnalyticParamsData(null, 0, "status", value);
                eventParams.add(pair);
                break;

            case "home":
                // Parameters are added in this order, connect status first, even though steps
                // occupy the earlier bytes 0-3; the watch face at byte 7 is read unsigned with no
                // offset.
                value = (data[BYTE_START_PARAMS + 4] == 0x01 ? "yes" : "no") ;
                pair = new AnalyticParamsData(null, 0, "connect_status", value);
                eventParams.add(pair);

                value = convert_bytes(Arrays.copyOfRange(data,BYTE_START_PARAMS,BYTE_START_PARAMS + 4));
                pair = new AnalyticParamsData(null, 0, "steps", value);
                eventParams.add(pair);

                value = (data[BYTE_START_PARAMS + 5] == 0x01 ? "on" : "off") ;
                pair = new AnalyticParamsData(null, 0, "dnd", value);
                eventParams.add(pair);

                value = data[BYTE_START_PARAMS + 6] == 0x01 ? "on" : "off";
                pair = new AnalyticParamsData(null, 0, "alarm", value);
                eventParams.add(pair);

                value = "face_" + convert_byte(data[BYTE_START_PARAMS + 7]);
                pair = new AnalyticParamsData(null, 0, "watchface",value);
                eventParams.add(pair);
                break;

            case "preview_watch_faces":
            case "watchface_confirm":
                // Unlike home, the index here is a signed byte plus one, so 0 gives "face_1" and 2
                // gives "face_3".
                value =  "face_" + (data[BYTE_START_PARAMS]+1);
                pair = new AnalyticParamsData(null, 0, "result", value);
                eventParams.add(pair);
                break;

            case "dnd_tap":
                value = (data[BYTE_START_PARAMS] == 0x01 ? "on" : "off") ;
                pair = new AnalyticParamsData(null, 0, "result", value);
                eventParams.add(pair);
                break;

            case "ev_power_on":
                value = (data[BYTE_START_PARAMS] == 0x01 ? "tap" : "charging_on") ;
                pair = new AnalyticParamsData(null, 0, "trigger", value);
                eventParams.add(pair);
                break;

            default:
                break;
        }
    }

    /**
     * Returns false for a record that is not exactly 16 bytes, leaving the instance untouched. It
     * also returns false for an unknown event index, and by then the timestamp is already stored
     * and the flag bits in the caller's array may be cleared.
     */
    public boolean parseData(byte[] data) {
        Log.d("UkOptManager", "ApplicationLayerAnalyticPacket--" +
                "data.length=" + data.length + "\n" +
                "data=" + Arrays.toString(data) + "\n" +
                "dataHex=" + DataConverter.bytes2Hex(data));

        if (data.length != LENGTH_PACKAGE_ANALYTIC) return false;
        byte byteFlags = data[BYTE_START_MILLIS];
        // Bits 2-3 of byte 4 hold a flag; only the pair value 01 marks parameters present.
        boolean isEventParamPresent = (byteFlags & 0x0C) >> 0x02 == 1;
        if (isEventParamPresent) {
            // Clears those two bits in the caller's array so they do not count toward the
            // milliseconds.
            byteFlags &= 0xF3;
            data[BYTE_START_MILLIS] = byteFlags;
        }
        long timestampSec = 0;

        // Big-endian seconds; for example, bytes 00 00 00 0A give 10.
        for (int index = 0; index < LENGTH_PART_TIMESTAMP; ++index) {
            timestampSec = (timestampSec << BITS_IN_BYTE) |
                    (short) Byte.toUnsignedInt(data[BYTE_START_UNIX_TIMESTAMP + index]);
        }

        long timestampMs = 0;
        for (int index = 0; index < LENGTH_PART_MILLIS; ++index) {
            timestampMs = (timestampMs << BITS_IN_BYTE) |
                    (short) Byte.toUnsignedInt(data[BYTE_START_MILLIS + index]);
        }
        // Continuing the example, millisecond bytes 04 0C have flag value 1 and become 00 0C after
        // clearing, which yields 12, so the timestamp is 10 * 1000 + 12 = 10012.
        eventTimestamp = timestampSec * MS_IN_S + timestampMs;

        // The event byte is read signed, so it can match only table keys 0 to 127.
        int infoEventIndex = data[BYTE_START_EVENT];
        boolean isContainInsideEvent = ApplicationLayerAnalyticConstants.eventNames.containsKey(infoEventIndex);
        if (!isContainInsideEvent) return false;
        eventName = ApplicationLayerAnalyticConstants.eventNames.get(infoEventIndex);

        // Parameters are decoded only when the flag was set; otherwise the list stays as it was.
        if (isEventParamPresent) {parseParams(data);}
        return true;
    }

}
