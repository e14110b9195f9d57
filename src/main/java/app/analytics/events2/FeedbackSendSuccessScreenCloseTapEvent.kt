package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие клика на кнопку "Закрыть" на экране c сообщением про успешную отправку фидбека.
 *
 * Категория события: general
 * Название события: feedback_send_success_screen_close_tap
 *
 * @property source Источник перехода на экран.
 * @property userType Тип пользователя.
 * @property buttonType Тип или название кнопки на которую кликнул пользователь.
 * @property activity Название активити.
 */
data class FeedbackSendSuccessScreenCloseTapEvent(
    val source: String,
    val userType: String,
    val buttonType: String,
    val activity: String,
) : AnalyticsEvent(
    category = "general",
    name = "feedback_send_success_screen_close_tap",
    params = mapOf(
        "screen_name" to "feedback_send_success_store_screen",
        "source" to source,
        "user_type" to userType,
        "button_type" to buttonType,
        "activity" to activity
    )
) {
    /**
     * No extra params beyond the constructor map. screen_name is fixed to the feedback success
     * screen, while source, user type, button type and activity come from the caller.
     */
    override fun tags(): List<String> = emptyList()
}
