/*
 * Builds the "new_program_session" develop event, copying each of the five constructor strings
 * into a snake_case param; as a data class, instances holding equal strings compare equal.
 */
package app.analytics.events

import analytics.AnalyticsEvent

data class NewProgramSessionEvent(
    val sessionId: String,
    val programKey: String,
    val programRevision: String,
    val deactivatedSessionId: String,
    val deactivatedSessionDayProgress: String,
) : AnalyticsEvent(
    category = "develop",
    name = "new_program_session",
    params = mapOf(
        "session_id" to sessionId,
        "program_key" to programKey,
        "program_revision" to programRevision,
        "deactivated_session_id" to deactivatedSessionId,
        "deactivated_session_day_progress" to deactivatedSessionDayProgress,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
