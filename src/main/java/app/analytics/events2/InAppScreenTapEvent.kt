package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие нажатия на in-app экране.
 *
 * Категория события: general
 * Название события: in_app_screen_tap
 *
 * @property messageId Идентификатор сообщения.
 * @property actionName Название действия.
 */
data class InAppScreenTapEvent(
    val messageId: String,
    val actionName: String,
) : AnalyticsEvent(
    category = "general",
    name = "in_app_screen_tap",
    params = mapOf(
        "screen_name" to "in_app",
        "message_id" to messageId,
        "action_name" to actionName
    )
) {
    /**
     * No extra params. screen_name is always in_app, the same value InAppScreenViewEvent sends
     * with its message_id key.
     */
    override fun tags(): List<String> = emptyList()
}
