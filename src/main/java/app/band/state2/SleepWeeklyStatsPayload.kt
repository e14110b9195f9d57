/*
 * Holds one day's sleep statistics within a week: time asleep, the weekly average and a delta,
 * plus the week offset and day labels. hashCode and equals cover all six fields in the same order,
 * handling each Float by bit pattern, so the two methods agree on which payloads are the same.
 */
package app.band.state2

class SleepWeeklyStatsPayload(val weeksFromCurrentWeek: Int,
                              val dayNumber: kotlin.String,
                              val timeAsleep: kotlin.Float,
                              val weeklyAverageTimeAsleep: kotlin.Float,
                              val delta: kotlin.Float,
                              val weekFirstDay: String) {
    /**
     * Prints fields in constructor order; Float values use their default text form, for example
     * 7.5 as "7.5".
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder();
        stringBuilder.append("SleepWeeklyStatsPayload(weeksFromCurrentWeek=");
        stringBuilder.append(weeksFromCurrentWeek);
        stringBuilder.append(", dayNumber=");
        stringBuilder.append(dayNumber);
        stringBuilder.append(", timeAsleep=");
        stringBuilder.append(timeAsleep);
        stringBuilder.append(", weeklyAverageTimeAsleep=");
        stringBuilder.append(weeklyAverageTimeAsleep);
        stringBuilder.append(", delta=");
        stringBuilder.append(delta);
        stringBuilder.append(", weekFirstDay=");
        stringBuilder.append(weekFirstDay);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }


    override fun hashCode(): Int {
        // Seeds the hash with the week offset; the later steps multiply by 31 and add, wrapping
        // silently on Int overflow.
        var result = weeksFromCurrentWeek;
        result = (31 * result) + dayNumber.hashCode();
        result = (31 * result) + java.lang.Float.floatToIntBits(timeAsleep);
        result = (31 * result) + java.lang.Float.floatToIntBits(weeklyAverageTimeAsleep);
        // delta is hashed by bit pattern like the other floats, so a delta of -0.0f hashes
        // differently from 0.0f.
        result = (31 * result) + java.lang.Float.floatToIntBits(delta);
        result = (31 * result) + weekFirstDay.hashCode();
        return result;
    }
    override fun equals(other: Any?): Boolean {
        if ((this) === other) {
            return true;
        }
        if (other !is SleepWeeklyStatsPayload) {
            return false;
        }
        if (weeksFromCurrentWeek != other.weeksFromCurrentWeek) {
            return false;
        }
        if (dayNumber != other.dayNumber) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, matching
        // floatToIntBits in hashCode.
        if (java.lang.Float.compare(timeAsleep, other.timeAsleep) != 0) {
            return false;
        }
        if (java.lang.Float.compare(weeklyAverageTimeAsleep, other.weeklyAverageTimeAsleep) != 0) {
            return false;
        }
        // A delta of 0.0f and one of -0.0f make two payloads unequal, even though the two values
        // compare equal with ==.
        if (java.lang.Float.compare(delta, other.delta) != 0) {
            return false;
        }
        if (weekFirstDay != other.weekFirstDay) {
            return false;
        }
        return true;
    }
}
