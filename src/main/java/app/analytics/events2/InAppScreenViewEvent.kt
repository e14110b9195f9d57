package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие показа in-app экрана.
 *
 * Категория события: general
 * Название события: in_app_screen_view
 *
 * @property messageId Идентификатор сообщения.
 */
data class InAppScreenViewEvent(
    val messageId: String,
) : AnalyticsEvent(
    category = "general",
    name = "in_app_screen_view",
    params = mapOf(
        "screen_name" to "in_app",
        "message_id" to messageId
    )
) {
    /**
     * No extra params. The screen_name and message_id keys match those of InAppScreenTapEvent.
     */
    override fun tags(): List<String> = emptyList()
}
