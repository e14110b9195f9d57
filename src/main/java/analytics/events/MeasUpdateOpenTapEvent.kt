/*
 * Builds the analytics record for opening the measurements update; it takes no arguments, so every
 * instance has the same category, name and params.
 */
package analytics.events

import analytics.AnalyticsEvent

class MeasUpdateOpenTapEvent(
) : AnalyticsEvent(
    category = "for_me",
    name = "meas_update_open_tap",
    params = mapOf("screen_name" to "home_screen")
) {
    override fun tags() = listOf<String>()

    /**
     * Repeats the params literal, so change both together. It never varies, so any two instances
     * are equal and share one hash.
     */
    val screenName = "home_screen"

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is MeasUpdateOpenTapEvent) return false

        if (this.screenName != other.screenName) return false;

        return true
    }

    override fun hashCode(): Int{
        var result = screenName.hashCode()

        return result
    }

    override fun toString(): String {
        return "MeasUpdateOpenTapEvent(" +
                "screenName=$screenName)"
    }


}
