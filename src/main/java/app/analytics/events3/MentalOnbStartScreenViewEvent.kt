/*
 * Logs a view of the mental onboarding start screen, with openedFrom as the only caller-supplied
 * param.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class MentalOnbStartScreenViewEvent(
    val openedFrom: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_onb_start_screen_view",
    params = mapOf(
        "screen_name" to "mental_onb_start",
        "opened_from" to openedFrom
    )
) {
    override fun tags(): List<String> = emptyList()
}
