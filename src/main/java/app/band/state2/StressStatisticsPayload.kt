/*
 * Holds one snapshot of stress statistics: current and average stress level, a range, minute
 * totals for relaxed, stressed, sleep, workout and steps time, their bar counts, two percentages,
 * a last sync time and the raw bar data as one string. toString, hashCode and equals each handle
 * all eighteen fields in constructor order. Only the two stress levels may be null; every other
 * field must be supplied. Any new field has to be added to all three methods to keep equal
 * payloads hashing alike.
 */
package app.band.state2

/**
 * stressLevel and avgStressLevel are the only nullable fields; the bar chart data is carried as a
 * single string, stressBarsRawData, and is compared and hashed as text.
 */
class StressStatisticsPayload(
        val stressLevel: Int?,
        val stressRangeMin: Int,
        val stressRangeMax: Int,
        val avgStressLevel: Int?,
        val availableTimeMin: Int,
        val relaxedTimeMin: Int,
        val stressedTimeMin: Int,
        val relaxedTimePct: Double,
        val stressedTimePct: Double,
        val lastSyncTimeMin: Long,
        val sleepTimeMin: Int,
        val workoutTimeMin: Int,
        val stepsTimeMin: Int,
        val totalBars: Int,
        val sleepTimeBars: Int,
        val workoutTimeBars: Int,
        val stepsTimeBars: Int,
        val stressBarsRawData: String) {
    /**
     * StringBuilder.append writes a null stress level as "null" and prints stressBarsRawData in
     * full, so the output grows with the length of that string.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder();
        stringBuilder.append("StressStatisticsPayload(stressLevel=");
        stringBuilder.append(stressLevel);
        stringBuilder.append(", stressRangeMin=");
        stringBuilder.append(stressRangeMin);
        stringBuilder.append(", stressRangeMax=");
        stringBuilder.append(stressRangeMax);
        stringBuilder.append(", avgStressLevel=");
        stringBuilder.append(avgStressLevel);
        stringBuilder.append(", availableTimeMin=");
        stringBuilder.append(availableTimeMin);
        stringBuilder.append(", relaxedTimeMin=");
        stringBuilder.append(relaxedTimeMin);
        stringBuilder.append(", stressedTimeMin=");
        stringBuilder.append(stressedTimeMin);
        stringBuilder.append(", relaxedTimePct=");
        stringBuilder.append(relaxedTimePct);
        stringBuilder.append(", stressedTimePct=");
        stringBuilder.append(stressedTimePct);
        stringBuilder.append(", lastSyncTimeMin=");
        stringBuilder.append(lastSyncTimeMin);
        stringBuilder.append(", sleepTimeMin=");
        stringBuilder.append(sleepTimeMin);
        stringBuilder.append(", workoutTimeMin=");
        stringBuilder.append(workoutTimeMin);
        stringBuilder.append(", stepsTimeMin=");
        stringBuilder.append(stepsTimeMin);
        stringBuilder.append(", totalBars=");
        stringBuilder.append(totalBars);
        stringBuilder.append(", sleepTimeBars=");
        stringBuilder.append(sleepTimeBars);
        stringBuilder.append(", workoutTimeBars=");
        stringBuilder.append(workoutTimeBars);
        stringBuilder.append(", stepsTimeBars=");
        stringBuilder.append(stepsTimeBars);
        stringBuilder.append(", stressBarsRawData=");
        stringBuilder.append(stressBarsRawData);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }


    override fun hashCode(): Int {
        // A null stressLevel seeds the hash with 0, the same as a level of 0; equals still
        // separates the two.
        var result = (stressLevel?.hashCode() ?: 0);
        // Non-null Int fields are added as they are, since an Int is its own hash; each step
        // multiplies by 31 first and wraps on overflow.
        result = (31 * result) + stressRangeMin;
        result = (31 * result) + stressRangeMax;
        result = (31 * result) + (avgStressLevel?.hashCode() ?: 0);
        result = (31 * result) + availableTimeMin;
        result = (31 * result) + relaxedTimeMin;
        result = (31 * result) + stressedTimeMin;
        // Double.hashCode XORs the high and low 32 bits of the value's bit pattern, so 0.0 gives 0
        // and -0.0 gives Int.MIN_VALUE.
        result = (31 * result) + java.lang.Double.hashCode(relaxedTimePct);
        result = (31 * result) + java.lang.Double.hashCode(stressedTimePct);
        // Long.hashCode also XORs the two halves: 5 gives 5, while 4294967296 (2^32) gives 1.
        result = (31 * result) + java.lang.Long.hashCode(lastSyncTimeMin);
        result = (31 * result) + sleepTimeMin;
        result = (31 * result) + workoutTimeMin;
        result = (31 * result) + stepsTimeMin;
        result = (31 * result) + totalBars;
        result = (31 * result) + sleepTimeBars;
        result = (31 * result) + workoutTimeBars;
        result = (31 * result) + stepsTimeBars;
        result = (31 * result) + stressBarsRawData.hashCode();
        return result;
    }
    override fun equals(other: Any?): Boolean {
        if ((this) === other) {
            return true;
        }
        if (other !is StressStatisticsPayload) {
            return false;
        }
        // Nullable Ints compared with != are null-aware: null equals only null, so a missing level
        // never equals a level of 0.
        if (stressLevel != other.stressLevel) {
            return false;
        }
        if (stressRangeMin != other.stressRangeMin) {
            return false;
        }
        if (stressRangeMax != other.stressRangeMax) {
            return false;
        }
        if (avgStressLevel != other.avgStressLevel) {
            return false;
        }
        if (availableTimeMin != other.availableTimeMin) {
            return false;
        }
        if (relaxedTimeMin != other.relaxedTimeMin) {
            return false;
        }
        if (stressedTimeMin != other.stressedTimeMin) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode above.
        if (java.lang.Double.compare(relaxedTimePct, other.relaxedTimePct) != 0) {
            return false;
        }
        if (java.lang.Double.compare(stressedTimePct, other.stressedTimePct) != 0) {
            return false;
        }
        // lastSyncTimeMin is a Long compared by value; the other counts are Ints compared the same
        // way.
        if (lastSyncTimeMin != other.lastSyncTimeMin) {
            return false;
        }
        if (sleepTimeMin != other.sleepTimeMin) {
            return false;
        }
        if (workoutTimeMin != other.workoutTimeMin) {
            return false;
        }
        if (stepsTimeMin != other.stepsTimeMin) {
            return false;
        }
        if (totalBars != other.totalBars) {
            return false;
        }
        if (sleepTimeBars != other.sleepTimeBars) {
            return false;
        }
        if (workoutTimeBars != other.workoutTimeBars) {
            return false;
        }
        if (stepsTimeBars != other.stepsTimeBars) {
            return false;
        }
        // The raw bar data is compared by full string content, so any difference in its text,
        // including spacing, makes payloads unequal.
        if (stressBarsRawData != other.stressBarsRawData) {
            return false;
        }
        return true;
    }
}
