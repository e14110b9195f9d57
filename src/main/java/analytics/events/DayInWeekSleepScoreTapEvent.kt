/*
 * Builds the analytics record for a tap on a day in the sleep statistics week view. Six caller
 * strings go into the params map next to a fixed screen name, under a fixed category and event
 * name. equals and hashCode cover exactly those six strings, so two events built from the same
 * inputs act as one key in sets and maps, and toString prints them.
 */
package analytics.events

import analytics.AnalyticsEvent

class DayInWeekSleepScoreTapEvent(
    val weeksFromCurrentWeek: String,
    val weekFirstDay: String,
    val dayNumb: String,
    val eventSourceTab: String,
    val timeAsleep: String,
    val sleepScore: String
) : AnalyticsEvent(
    category = "for_me",
    name = "day_in_week_sleep_score_tap",
    params = mapOf(
        "screen_name" to "sleep_statistics_screen",
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "week_first_day" to weekFirstDay,
        "day_numb" to dayNumb,
        "event_source_tab" to eventSourceTab,
        "time_asleep" to timeAsleep,
        "sleep_score" to sleepScore
    )
) {
    override fun tags() = listOf<String>()

    /**
     * Only the six constructor strings are compared, not category, name or params; this holds
     * because those are built only from these strings and constants.
     */
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is DayInWeekSleepScoreTapEvent) return false

        if (this.weeksFromCurrentWeek != other.weeksFromCurrentWeek) return false;
        if (this.weekFirstDay != other.weekFirstDay) return false;
        if (this.dayNumb != other.dayNumb) return false;
        if (this.eventSourceTab != other.eventSourceTab) return false;
        if (this.timeAsleep != other.timeAsleep) return false;
        if (this.sleepScore != other.sleepScore) return false;

        return true
    }

    /**
     * Must stay in step with equals: a field added there goes here too, in the same 31-multiplier
     * chain, or equal events could hash apart.
     */
    override fun hashCode(): Int{
        var result = weeksFromCurrentWeek.hashCode()
        result = 31 * result + weekFirstDay.hashCode()
        result = 31 * result + dayNumb.hashCode()
        result = 31 * result + eventSourceTab.hashCode()
        result = 31 * result + timeAsleep.hashCode()
        result = 31 * result + sleepScore.hashCode()

        return result
    }

    override fun toString(): String {
        return "DayInWeekSleepScoreTapEvent(" +
                "weeksFromCurrentWeek=$weeksFromCurrentWeek, " +
                "weekFirstDay=$weekFirstDay, " +
                "dayNumb=$dayNumb, " +
                "eventSourceTab=$eventSourceTab, " +
                "timeAsleep=$timeAsleep, " +
                "sleepScore=$sleepScore)"
    }


}
