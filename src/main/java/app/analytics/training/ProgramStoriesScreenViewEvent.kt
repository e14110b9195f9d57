/*
 * Reports a view of the program stories screen as a trainings analytics event whose only variable
 * parameter is the billing period.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class ProgramStoriesScreenViewEvent(
    val billingPeriod: String,
) : AnalyticsEvent(
    "trainings",
    "program_stories_screen_view",
    mapOf(
        "screen_name" to "program_stories",
        "billing_period" to billingPeriod,
    )
) {
    override fun tags(): List<String> = emptyList()
}
