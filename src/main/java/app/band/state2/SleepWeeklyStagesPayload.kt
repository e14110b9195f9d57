/*
 * Holds one day's sleep stage breakdown within a week: time asleep as a Float and the awake, core
 * and deep shares as Doubles. hashCode and equals both cover all seven fields in order, treating
 * floats and doubles by bit pattern so that equal payloads always hash alike.
 */
package app.band.state2

class SleepWeeklyStagesPayload(val weeksFromCurrentWeek: kotlin.Int,
                               val dayNumber: kotlin.String,
                               val timeAsleep: kotlin.Float,
                               val awakeTimePct: kotlin.Double,
                               val coreTimePct: kotlin.Double,
                               val deepTimePct: kotlin.Double,
                               val weekFirstDay: kotlin.String) {
     /**
      * Doubles print through StringBuilder.append, so a share such as 0.25 appears as "0.25" and
      * NaN appears as "NaN".
      */
     override fun toString(): kotlin.String {
        val stringBuilder = kotlin.text.StringBuilder();
        stringBuilder.append("SleepWeeklyStagesPayload(weeksFromCurrentWeek=");
        stringBuilder.append(weeksFromCurrentWeek);
        stringBuilder.append(", dayNumber=");
        stringBuilder.append(dayNumber);
        stringBuilder.append(", timeAsleep=");
        stringBuilder.append(timeAsleep);
        stringBuilder.append(", awakeTimePct=");
        stringBuilder.append(awakeTimePct);
        stringBuilder.append(", coreTimePct=");
        stringBuilder.append(coreTimePct);
        stringBuilder.append(", deepTimePct=");
        stringBuilder.append(deepTimePct);
        stringBuilder.append(", weekFirstDay=");
        stringBuilder.append(weekFirstDay);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    override fun hashCode(): kotlin.Int {
        // The week offset seeds the hash directly; each step then multiplies by 31 and adds the
        // next field, wrapping on Int overflow.
        var result = weeksFromCurrentWeek;
        result = (31 * result) + dayNumber.hashCode();
        result = (31 * result) + java.lang.Float.floatToIntBits(timeAsleep);
        // Double.hashCode folds the 64-bit pattern into an Int by XOR of its high and low halves;
        // 0.0 gives 0, while -0.0 gives Int.MIN_VALUE.
        result = (31 * result) + java.lang.Double.hashCode(awakeTimePct);
        result = (31 * result) + java.lang.Double.hashCode(coreTimePct);
        result = (31 * result) + java.lang.Double.hashCode(deepTimePct);
        result = (31 * result) + weekFirstDay.hashCode();
        return result;
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if ((this) === other) {
            return true;
        }
        if (other !is SleepWeeklyStagesPayload) {
            return false;
        }
        if (weeksFromCurrentWeek != other.weeksFromCurrentWeek) {
            return false;
        }
        if (dayNumber != other.dayNumber) {
            return false;
        }
        if (java.lang.Float.compare(timeAsleep, other.timeAsleep) != 0) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-based hash above.
        if (java.lang.Double.compare(awakeTimePct, other.awakeTimePct) != 0) {
            return false;
        }
        if (java.lang.Double.compare(coreTimePct, other.coreTimePct) != 0) {
            return false;
        }
        // The three shares are compared exactly, so values that differ only by rounding, such as
        // 0.1 + 0.2 and 0.3, are unequal.
        if (java.lang.Double.compare(deepTimePct, other.deepTimePct) != 0) {
            return false;
        }
        if (weekFirstDay != other.weekFirstDay) {
            return false;
        }
        return true;
    }
}
