/*
 * Builds the analytics record for a tap on one day's sleep stage breakdown. Eight caller strings,
 * including the awake, core and deep percentages, fill the params map alongside a fixed screen
 * name. The class then compares, hashes and prints itself by those eight strings only.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * All values arrive as strings, so percentages and durations are recorded exactly as the caller
 * formatted them; "50" and "50.0" make different events.
 */
class DayInWeekSleepStagesTapEvent(
    val weeksFromCurrentWeek: String,
    val weekFirstDay: String,
    val eventSourceTab: String,
    val dayNumb: String,
    val timeAsleep: String,
    val awakeStagePercent: String,
    val coreStagePercent: String,
    val deepStagePercent: String
) : AnalyticsEvent(
    category = "for_me",
    name = "day_in_week_sleep_stages_tap",
    params = mapOf(
        "screen_name" to "sleep_statistics_screen",
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "week_first_day" to weekFirstDay,
        "event_source_tab" to eventSourceTab,
        "day_numb" to dayNumb,
        "time_asleep" to timeAsleep,
        "awake_stage_percent" to awakeStagePercent,
        "core_stage_percent" to coreStagePercent,
        "deep_stage_percent" to deepStagePercent
    )
) {
    override fun tags() = listOf<String>()

    /**
     * Checks the fields in declaration order and stops at the first mismatch; the superclass
     * params are not compared, since they follow from these fields and constants.
     */
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is DayInWeekSleepStagesTapEvent) return false

        if (this.weeksFromCurrentWeek != other.weeksFromCurrentWeek) return false;
        if (this.weekFirstDay != other.weekFirstDay) return false;
        if (this.eventSourceTab != other.eventSourceTab) return false;
        if (this.dayNumb != other.dayNumb) return false;
        if (this.timeAsleep != other.timeAsleep) return false;
        if (this.awakeStagePercent != other.awakeStagePercent) return false;
        if (this.coreStagePercent != other.coreStagePercent) return false;
        if (this.deepStagePercent != other.deepStagePercent) return false;

        return true
    }

    /**
     * Eight-step 31-multiplier chain over the same fields as equals; Int overflow simply wraps,
     * which does no harm to a hash.
     */
    override fun hashCode(): Int{
        var result = weeksFromCurrentWeek.hashCode()
        result = 31 * result + weekFirstDay.hashCode()
        result = 31 * result + eventSourceTab.hashCode()
        result = 31 * result + dayNumb.hashCode()
        result = 31 * result + timeAsleep.hashCode()
        result = 31 * result + awakeStagePercent.hashCode()
        result = 31 * result + coreStagePercent.hashCode()
        result = 31 * result + deepStagePercent.hashCode()

        return result
    }

    override fun toString(): String {
        return "DayInWeekSleepStagesTapEvent(" +
                "weeksFromCurrentWeek=$weeksFromCurrentWeek, " +
                "weekFirstDay=$weekFirstDay, " +
                "eventSourceTab=$eventSourceTab, " +
                "dayNumb=$dayNumb, " +
                "timeAsleep=$timeAsleep, " +
                "awakeStagePercent=$awakeStagePercent, " +
                "coreStagePercent=$coreStagePercent, " +
                "deepStagePercent=$deepStagePercent)"
    }


}
