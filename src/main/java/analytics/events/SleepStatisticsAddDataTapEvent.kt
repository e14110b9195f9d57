/*
 * Builds the analytics record for an add data tap on sleep statistics. The screen name comes from
 * the caller rather than a constant, so one event name can be recorded with different screen
 * names. equals and hashCode cover both strings.
 */
package analytics.events

import analytics.AnalyticsEvent

class SleepStatisticsAddDataTapEvent(
    val screenName: String,
    val eventSourceTab: String
) : AnalyticsEvent(
    category = "for_me",
    name = "sleep_statistics_add_data_tap",
    params = mapOf(
        "screen_name" to screenName,
        "event_source_tab" to eventSourceTab
    )
) {
    override fun tags() = listOf<String>()

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is SleepStatisticsAddDataTapEvent) return false

        if (this.screenName != other.screenName) return false;
        if (this.eventSourceTab != other.eventSourceTab) return false;

        return true
    }

    override fun hashCode(): Int{
        var result = screenName.hashCode()
        result = 31 * result + eventSourceTab.hashCode()

        return result
    }

    override fun toString(): String {
        return "SleepStatisticsAddDataTapEvent(" +
                "screenName=$screenName, " +
                "eventSourceTab=$eventSourceTab)"
    }


}
