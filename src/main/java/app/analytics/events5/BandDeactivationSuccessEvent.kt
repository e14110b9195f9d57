/*
 * Records a successful band deactivation, with the screen name supplied by the caller rather than
 * fixed in the class.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandDeactivationSuccessEvent(
    val screenName: String
): AnalyticsEvent(
    category = "band",
    name = "band_deactivation_success",
    params = mapOf(
        "screen_name" to screenName
    )
) {
    override fun tags(): List<String> = emptyList()
}
