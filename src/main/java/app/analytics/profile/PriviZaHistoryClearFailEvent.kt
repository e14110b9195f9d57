package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Назначение:
 * Event для ошибки очистки истории AI-компаньона в раздел Profile.
 *
 * Бизнес-смысл:
 * Позволяет отслеживать неудачные попытки очистки истории и конкретную причину ошибки.
 */
data class PriviZaHistoryClearFailEvent(
    val reason: String
) : AnalyticsEvent(
    "profile",
    "ai_companion_history_clear_fail",
    mapOf(
        "screen_name" to "profile_screen",
        "reason" to reason
    )
) {
    /**
     * Empty list: neither screen_name nor the caller-supplied reason is named here for exclusion.
     */
    override fun tags() = emptyList<String>()
}
