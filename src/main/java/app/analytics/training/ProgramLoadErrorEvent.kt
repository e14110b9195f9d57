/*
 * Reports a training program load failure, sending the given phase and program rule as the event's
 * only two parameters.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class ProgramLoadErrorEvent(
    val phase: String,
    val programRule: String
) : AnalyticsEvent(
    "trainings",
    "program_load_error",
    mapOf(
        "phase" to phase,
        "program_rule" to programRule
    )
) {
    override fun tags(): List<String> = emptyList()
}
