package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие нажатия на кнопку отправки фидбека.
 *
 * Категория события: general
 * Название события: feedback_send_tap
 *
 * @property screenName Название экрана на котором было произведено событие.
 * @property feedback Отзыв.
 * @property source Источник перехода на экран.
 * @property userType Тип пользователя.
 * @property activity Название активити.
 */
data class FeedbackSendTapEvent(
    val screenName: String,
    val feedback: String,
    val source: String,
    val userType: String,
    val activity: String,
) : AnalyticsEvent(
    category = "general",
    name = "feedback_send_tap",
    params = mapOf(
        "screen_name" to screenName,
        "feedback" to feedback,
        "source" to source,
        "user_type" to userType,
        "activity" to activity
    )
) {
    /**
     * No extra params. Unlike the success-screen events, screen_name here comes from the caller,
     * and the feedback text itself is sent as a param.
     */
    override fun tags(): List<String> = emptyList()
}
