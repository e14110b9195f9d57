package analytics.events

import priviza.analytics.AnalyticsEvent

/**
 * Takes no arguments, so every instance sends identical params.
 */
class MeasUpdateOpenTapEvent(
) : AnalyticsEvent(
    tab = "for_me",
    eventName = "meas_update_open_tap",
    params = mapOf("screen_name" to "home_screen")
) {
    override fun getExcludedKeys() = listOf<String>()

    /**
     * Must match the "screen_name" value above. Because it is constant, any two instances are
     * equal and share one hash.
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
