/*
 * Builds the analytics record for a next tap in the measurements update flow, with the caller
 * choosing the screen name. Equality, hash and text form all rest on that single string.
 */
package analytics.events

import analytics.AnalyticsEvent

class MeasUpdateNextTapEvent(
    val screenName: String
) : AnalyticsEvent(
    category = "for_me",
    name = "meas_update_next_tap",
    params = mapOf("screen_name" to screenName)
) {
    override fun tags() = listOf<String>()

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is MeasUpdateNextTapEvent) return false

        if (this.screenName != other.screenName) return false;

        return true
    }

    override fun hashCode(): Int{
        var result = screenName.hashCode()

        return result
    }

    override fun toString(): String {
        return "MeasUpdateNextTapEvent(" +
                "screenName=$screenName)"
    }


}
