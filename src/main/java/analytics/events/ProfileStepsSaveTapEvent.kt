/*
 * Records saving a steps value from the profile, sending the new steps and their delta as strings.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * Because the defaulted screenName comes first, callers that rely on that default must pass steps
 * and delta by name.
 */
data class ProfileStepsSaveTapEvent(
    val screenName: String = "band_steps_stat",
    val steps: String,
    val delta: String
) : AnalyticsEvent(
    category = "for_me",
    name = "profile_steps_save_tap",
    params = mapOf(
        "screen_name" to screenName,
        "steps" to steps,
        "delta" to delta
    )
) {
    override fun tags(): List<String> = emptyList()
}
