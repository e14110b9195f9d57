/*
 * Reports the next tap on an energy-level screen; here screen_name comes from the caller, along
 * with the chosen result.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbEnergyLevelNextTapEvent(
    val screenName: String,
    val result: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_energy_level_next_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
