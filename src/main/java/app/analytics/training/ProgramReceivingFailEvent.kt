/*
 * Reports program_receiving_fail as a trainings analytics event, with screen_name fixed to
 * home_screen and the given reason passed through.
 */
package app.analytics.training

import analytics.AnalyticsEvent

internal data class ProgramReceivingFailEvent(
    val reason: String,
) : AnalyticsEvent(
    "trainings",
    "program_receiving_fail",
    params = mapOf(
        "screen_name" to "home_screen",
        "reason" to reason
    ),
) {
    override fun tags(): List<String> = emptyList()
}
