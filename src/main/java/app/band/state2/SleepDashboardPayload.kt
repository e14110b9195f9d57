/*
 * Holds the values behind one sleep dashboard view: a chart type, day and week offsets, nullable
 * sleep metrics, and stage percentages kept as strings. toString, hashCode and equals each walk
 * all sixteen fields in declaration order, so two payloads are equal only when every field
 * matches, with null matching only null. A field added to the constructor must be added to all
 * three methods, or equal payloads could hash differently or print incompletely.
 */
package app.band.state2

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType

/**
 * Only chartType and the three stage percentage strings are non-null; every other metric may be
 * absent. The stage values are strings, so they compare by text: "12.5" and "12.50" are different.
 */
class SleepDashboardPayload(val chartType: ChartType, val daysFromCurrentDay: kotlin.Int?,
                            val weeksFromCurrentWeek: kotlin.Int?,
                            val dailyTimeAsleep: kotlin.Float?, val dailyTimeAsleepPct: kotlin.Float?, val dailySleepGoal: kotlin.Float?,
                            val weeklyAverageTimeAsleep: kotlin.Float?, val sleepScore: kotlin.Float?, val duration: kotlin.Float?,
                            val efficiency: kotlin.Float?, val consistency: kotlin.Float?,
                            val monthlyGoal: kotlin.Float?, val awakeStagePct: kotlin.String, val coreStagePct: kotlin.String,
                            val deepStagePct: kotlin.String, val activeWeekDays:
                            kotlin.Int?) {
    /**
     * StringBuilder.append writes a null field as the text "null", so a missing metric prints as,
     * for example, "sleepScore=null".
     */
    override fun toString(): kotlin.String {
        val stringBuilder = kotlin.text.StringBuilder();
        stringBuilder.append("SleepDashboardPayload(chartType=");
        stringBuilder.append(chartType);
        stringBuilder.append(", daysFromCurrentDay=");
        stringBuilder.append(daysFromCurrentDay);
        stringBuilder.append(", weeksFromCurrentWeek=");
        stringBuilder.append(weeksFromCurrentWeek);
        stringBuilder.append(", dailyTimeAsleep=");
        stringBuilder.append(dailyTimeAsleep);
        stringBuilder.append(", dailyTimeAsleepPct=");
        stringBuilder.append(dailyTimeAsleepPct);
        stringBuilder.append(", dailySleepGoal=");
        stringBuilder.append(dailySleepGoal);
        stringBuilder.append(", weeklyAverageTimeAsleep=");
        stringBuilder.append(weeklyAverageTimeAsleep);
        stringBuilder.append(", sleepScore=");
        stringBuilder.append(sleepScore);
        stringBuilder.append(", duration=");
        stringBuilder.append(duration);
        stringBuilder.append(", efficiency=");
        stringBuilder.append(efficiency);
        stringBuilder.append(", consistency=");
        stringBuilder.append(consistency);
        stringBuilder.append(", monthlyGoal=");
        stringBuilder.append(monthlyGoal);
        stringBuilder.append(", awakeStagePct=");
        stringBuilder.append(awakeStagePct);
        stringBuilder.append(", coreStagePct=");
        stringBuilder.append(coreStagePct);
        stringBuilder.append(", deepStagePct=");
        stringBuilder.append(deepStagePct);
        stringBuilder.append(", activeWeekDays=");
        stringBuilder.append(activeWeekDays);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }


    override fun hashCode(): kotlin.Int {
        // Each later step multiplies the running hash by 31 before adding the next field, so field
        // order affects the result; Int arithmetic wraps on overflow without error.
        var result = chartType.hashCode();
        // A null field adds 0, the same as a non-null value whose hash is 0, such as the Int 0;
        // equals still tells these apart.
        result = (31 * result) + (daysFromCurrentDay?.hashCode() ?: 0);
        result = (31 * result) + (weeksFromCurrentWeek?.hashCode() ?: 0);
        // Boxed Float hashes come from the float's bit pattern, which agrees with the equals check
        // used below: NaN matches NaN, while 0.0f and -0.0f hash and compare differently.
        result = (31 * result) + (dailyTimeAsleep?.hashCode() ?: 0);
        result = (31 * result) + (dailyTimeAsleepPct?.hashCode() ?: 0);
        result = (31 * result) + (dailySleepGoal?.hashCode() ?: 0);
        result = (31 * result) + (weeklyAverageTimeAsleep?.hashCode() ?: 0);
        result = (31 * result) + (sleepScore?.hashCode() ?: 0);
        result = (31 * result) + (duration?.hashCode() ?: 0);
        result = (31 * result) + (efficiency?.hashCode() ?: 0);
        result = (31 * result) + (consistency?.hashCode() ?: 0);
        result = (31 * result) + (monthlyGoal?.hashCode() ?: 0);
        result = (31 * result) + awakeStagePct.hashCode();
        result = (31 * result) + coreStagePct.hashCode();
        result = (31 * result) + deepStagePct.hashCode();
        result = (31 * result) + (activeWeekDays?.hashCode() ?: 0);
        return result;
    }
    // Boxed Float fields are compared with equals(), not IEEE 754 equality.
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if ((this) === other) {
            return true;
        }
        if (other !is SleepDashboardPayload) {
            return false;
        }
        // In Kotlin, != calls equals, so chartType values are compared structurally, not by
        // reference.
        if (chartType != other.chartType) {
            return false;
        }
        // Comparing nullable Ints with != is null-aware: null equals only null, so a payload with
        // no day offset never equals one with offset 0.
        if (daysFromCurrentDay != other.daysFromCurrentDay) {
            return false;
        }
        if (weeksFromCurrentWeek != other.weeksFromCurrentWeek) {
            return false;
        }
        // Objects.equals returns true when both are null and otherwise defers to Float.equals; for
        // example, two NaN values count as equal here.
        if (!java.util.Objects.equals(dailyTimeAsleep, other.dailyTimeAsleep)) {
            return false;
        }
        if (!java.util.Objects.equals(dailyTimeAsleepPct, other.dailyTimeAsleepPct)) {
            return false;
        }
        if (!java.util.Objects.equals(dailySleepGoal, other.dailySleepGoal)) {
            return false;
        }
        if (!java.util.Objects.equals(weeklyAverageTimeAsleep, other.weeklyAverageTimeAsleep)) {
            return false;
        }
        if (!java.util.Objects.equals(sleepScore, other.sleepScore)) {
            return false;
        }
        if (!java.util.Objects.equals(duration, other.duration)) {
            return false;
        }
        if (!java.util.Objects.equals(efficiency, other.efficiency)) {
            return false;
        }
        if (!java.util.Objects.equals(consistency, other.consistency)) {
            return false;
        }
        if (!java.util.Objects.equals(monthlyGoal, other.monthlyGoal)) {
            return false;
        }
        // The stage percentages are compared by string content, so formatting differences alone
        // make payloads unequal.
        if (awakeStagePct != other.awakeStagePct) {
            return false;
        }
        if (coreStagePct != other.coreStagePct) {
            return false;
        }
        if (deepStagePct != other.deepStagePct) {
            return false;
        }
        // activeWeekDays is the last field checked; reaching the return below means all sixteen
        // fields matched.
        if (activeWeekDays != other.activeWeekDays) {
            return false;
        }
        return true;
    }
}
