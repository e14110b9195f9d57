/*
 * Builds the analytics record for a tap on one day's HRV figures. The three caller strings go into
 * a fixed params map under the "for_me" category. equals, hashCode and toString give the class
 * value semantics over those same three strings.
 */
package analytics.events

import analytics.AnalyticsEvent

class DayInWeekHrvStatsTapEvent(
    val weeksFromCurrentWeek: String,
    val dayNum: String,
    val dailyAvg: String
) : AnalyticsEvent(
    category = "for_me",
    name = "day_in_week_hrv_stats_tap",
    params = mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "day_num" to dayNum,
        "daily_avg" to dailyAvg
    )
) {
    override fun tags() = listOf<String>()

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is DayInWeekHrvStatsTapEvent) return false

        if (this.weeksFromCurrentWeek != other.weeksFromCurrentWeek) return false;
        if (this.dayNum != other.dayNum) return false;
        if (this.dailyAvg != other.dailyAvg) return false;

        return true
    }

    /**
     * Combines the fields with multiplier 31 in the same order equals checks them; e.g. "0", "1",
     * "2" (48, 49, 50) give 31*48+49 = 1537, then 31*1537+50 = 47697.
     */
    override fun hashCode(): Int{
        var result = weeksFromCurrentWeek.hashCode()
        result = 31 * result + dayNum.hashCode()
        result = 31 * result + dailyAvg.hashCode()

        return result
    }

    override fun toString(): String {
        return "DayInWeekHrvStatsTapEvent(" +
                "weeksFromCurrentWeek=$weeksFromCurrentWeek, " +
                "dayNum=$dayNum, " +
                "dailyAvg=$dailyAvg)"
    }


}
