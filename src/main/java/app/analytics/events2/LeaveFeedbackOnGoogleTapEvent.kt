package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие клика на кнопку - Оставить отзыв на интерфейсе экрана с сообщением про успешную отправку фидбека.
 *
 * Категория события: general
 * Название события: leave_feedback_on_google_tap
 *
 * @property source Источник перехода на экран.
 * @property userType Тип пользователя.
 * @property activity Название активити.
 */
data class LeaveFeedbackOnGoogleTapEvent(
    val source: String,
    val userType: String,
    val activity: String,
) : AnalyticsEvent(
    category = "general",
    name = "leave_feedback_on_google_tap",
    params = mapOf(
        "screen_name" to "feedback_send_success_store_screen",
        "source" to source,
        "user_type" to userType,
        "activity" to activity
    )
) {
    /**
     * No extra params. This event has the same fixed screen_name and the same source, user type
     * and activity keys as PromocodeCopyTapEvent.
     */
    override fun tags(): List<String> = emptyList()
}
