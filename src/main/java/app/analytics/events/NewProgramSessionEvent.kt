package app.analytics.events

import analytics.AnalyticsEvent

/**
 * All five values are strings; equality covers each, and each is sent under its own snake_case
 * key.
 */
data class NewProgramSessionEvent(
    val sessionId: String,
    val programKey: String,
    val programRevision: String,
    val deactivatedSessionId: String,
    val deactivatedSessionDayProgress: String,
) : AnalyticsEvent(
    target = "develop",
    name = "new_program_session",
    parameters = mapOf(
        "session_id" to sessionId,
        "program_key" to programKey,
        "program_revision" to programRevision,
        "deactivated_session_id" to deactivatedSessionId,
        "deactivated_session_day_progress" to deactivatedSessionDayProgress,
    ),
) {
    override val tags: List<String> = emptyList()
}
