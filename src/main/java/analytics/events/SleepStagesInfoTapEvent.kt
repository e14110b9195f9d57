/*
 * Builds the analytics record for a tap on the sleep stages info control, carrying the caller's
 * tab and time interval next to a fixed screen name. Two events are equal, and hash alike, exactly
 * when both strings match.
 */
package analytics.events

import analytics.AnalyticsEvent

class SleepStagesInfoTapEvent(
    val eventSourceTab: String,
    val timeInterval: String
) : AnalyticsEvent(
    category = "for_me",
    name = "sleep_stages_info_tap",
    params = mapOf(
        "screen_name" to "sleep_statistics_screen",
        "event_source_tab" to eventSourceTab,
        "time_interval" to timeInterval
    )
) {
    override fun tags() = listOf<String>()

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is SleepStagesInfoTapEvent) return false

        if (this.eventSourceTab != other.eventSourceTab) return false;
        if (this.timeInterval != other.timeInterval) return false;

        return true
    }

    /**
     * Order matters: "a" (97) then "b" (98) give 31*97+98 = 3105, while swapped they give 31*98+97
     * = 3135.
     */
    override fun hashCode(): Int{
        var result = eventSourceTab.hashCode()
        result = 31 * result + timeInterval.hashCode()

        return result
    }

    override fun toString(): String {
        return "SleepStagesInfoTapEvent(" +
                "eventSourceTab=$eventSourceTab, " +
                "timeInterval=$timeInterval)"
    }


}
