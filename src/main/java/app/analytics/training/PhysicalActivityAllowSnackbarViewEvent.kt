/*
 * Builds the trainings-category physical activity allow snackbar view event, whose parameters are
 * only the screen name and event source, with no tags.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class PhysicalActivityAllowSnackbarViewEvent(
    val screenName: String,
    val eventSource: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "physical_activity_allow_snackbar_view",
    params = mapOf(
        "screen_name" to screenName,
        "event_source" to eventSource,
    )
) {

    override fun tags(): List<String> = emptyList()
}
