/*
 * Records a profile details tap; both params default to the steps goal on the band steps
 * statistics screen, so a no-argument call reports that case.
 */
package analytics.events

import analytics.AnalyticsEvent

data class ProfileDetailsTapEvent(
    val screenName: String = "band_steps_stat",
    val parameter: String = "steps_goal"
) : AnalyticsEvent(
    category = "for_me",
    name = "profile_details_tap",
    params = mapOf(
        "screen_name" to screenName,
        "parameter" to parameter
    )
) {
    override fun tags(): List<String> = emptyList()
}
