package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие нажатия кнопки "Оставить отзыв на Weltenex".
 *
 * Категория события: general
 * Название события: leave_feedback_on_weltenex_tap
 *
 * @property userType Тип пользователя.
 */
data class LeaveFeedbackOnWeltenexTapEvent(
    val userType: String,
) : AnalyticsEvent(
    category = "general",
    name = "leave_feedback_on_weltenex_tap",
    params = mapOf(
        "screen_name" to "feedback_send_success_store_screen",
        "user_type" to userType
    )
) {
    /**
     * No extra params. Of the success-screen events, this one sends only screen_name and
     * user_type, with no source or activity.
     */
    override fun tags(): List<String> = emptyList()
}
