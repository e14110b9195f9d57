/*
 * Builds the analytics record for a tap on the sleep score info control. The caller's tab and time
 * interval go into params with a fixed screen name and a fixed "from" value.
 */
package analytics.events

import analytics.AnalyticsEvent

class SleepScoreInfoTapEvent(
    val eventSourceTab: String,
    val timeInterval: String
) : AnalyticsEvent(
    category = "for_me",
    name = "sleep_score_info_tap",
    params = mapOf(
        "screen_name" to "sleep_statistics_screen",
        "event_source_tab" to eventSourceTab,
        "time_interval" to timeInterval,
        "from" to "sleep_score"
    )
) {
    override fun tags() = listOf<String>()

    /**
     * Mirrors the "from" literal in params so that equals and toString include it; it is the same
     * for every instance, so it never makes two events unequal and only adds a fixed term to the
     * hash.
     */
    val from: String = "sleep_score"

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is SleepScoreInfoTapEvent) return false

        if (this.eventSourceTab != other.eventSourceTab) return false;
        if (this.timeInterval != other.timeInterval) return false;
        if (this.from != other.from) return false;

        return true
    }

    override fun hashCode(): Int{
        var result = eventSourceTab.hashCode()
        result = 31 * result + timeInterval.hashCode()
        result = 31 * result + from.hashCode()


        return result
    }

    override fun toString(): String {
        return "SleepScoreInfoTapEvent(" +
                "eventSourceTab=$eventSourceTab, " +
                "timeInterval=$timeInterval, " +
                "from=$from)"
    }


}
