/*
 * Holds one day's sleep score entry within a week, identified by a week offset, a day label and
 * the week's first day as strings. hashCode and equals cover all five fields and handle the floats
 * through their bit patterns, so the two methods stay consistent with each other.
 */
package app.band.state2

class SleepWeeklyScorePayload(val weeksFromCurrentWeek: Int,
                              val dayNumber: kotlin.String,
                              val timeAsleep: kotlin.Float,
                              val sleepScore: kotlin.Float,
                              val weekFirstDay: kotlin.String) {
    override fun toString(): String {
        val stringBuilder = StringBuilder();
        stringBuilder.append("SleepWeeklyScorePayload(weeksFromCurrentWeek=");
        stringBuilder.append(weeksFromCurrentWeek);
        stringBuilder.append(", dayNumber=");
        stringBuilder.append(dayNumber);
        stringBuilder.append(", timeAsleep=");
        stringBuilder.append(timeAsleep);
        stringBuilder.append(", sleepScore=");
        stringBuilder.append(sleepScore);
        stringBuilder.append(", weekFirstDay=");
        stringBuilder.append(weekFirstDay);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }


    override fun hashCode(): Int {
        // The week offset itself seeds the hash, so offset 0 starts the running value at 0.
        var result = weeksFromCurrentWeek;
        result = (31 * result) + dayNumber.hashCode();
        // floatToIntBits turns 0.0f into 0 and -0.0f into 0x80000000, and collapses every NaN to
        // one value; this matches Float.compare in equals.
        result = (31 * result) + java.lang.Float.floatToIntBits(timeAsleep);
        result = (31 * result) + java.lang.Float.floatToIntBits(sleepScore);
        result = (31 * result) + weekFirstDay.hashCode();
        return result;
    }
    override fun equals(other: Any?): Boolean {
        if ((this) === other) {
            return true;
        }
        if (other !is SleepWeeklyScorePayload) {
            return false;
        }
        if (weeksFromCurrentWeek != other.weeksFromCurrentWeek) {
            return false;
        }
        if (dayNumber != other.dayNumber) {
            return false;
        }
        // Float.compare returns 0 for NaN against NaN and non-zero for 0.0f against -0.0f, unlike
        // the == operator on primitive floats.
        if (java.lang.Float.compare(timeAsleep, other.timeAsleep) != 0) {
            return false;
        }
        if (java.lang.Float.compare(sleepScore, other.sleepScore) != 0) {
            return false;
        }
        if (weekFirstDay != other.weekFirstDay) {
            return false;
        }
        return true;
    }
}
