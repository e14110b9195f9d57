/*
 * Sends a band event with no constructor arguments for tapping the steps goal on band_steps_stat;
 * the params map and the two fields repeat the same literals.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class ProfileDetailsTapEvent : AnalyticsEvent(
    category = "band",
    name = "profile_details_tap",
    params = mapOf(
        "screen_name" to "band_steps_stat",
        "parameter" to "steps_goal",
    ),
) {
    val screenName: String = "band_steps_stat"
    val parameter: String = "steps_goal"

    override fun tags(): List<String> = emptyList()

    /**
     * Equality compares only the two constant fields, so any two instances are equal and share one
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileDetailsTapEvent) return false
        return screenName == other.screenName && parameter == other.parameter
    }

    override fun hashCode(): Int = screenName.hashCode() * 31 + parameter.hashCode()

    override fun toString(): String = "ProfileDetailsTapEvent(screenName=$screenName, parameter=$parameter)"
}
