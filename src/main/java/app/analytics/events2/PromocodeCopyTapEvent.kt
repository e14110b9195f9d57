package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие клика на кнопку - Скопировать промокод на интерфейсе экрана с сообщением про успешную отправку фидбека.
 *
 * Категория события: general
 * Название события: promocode_copy_tap
 *
 * @property source Источник перехода на экран.
 * @property userType Тип пользователя.
 * @property activity Название активити.
 */
data class PromocodeCopyTapEvent(
    val source: String,
    val userType: String,
    val activity: String,
) : AnalyticsEvent(
    category = "general",
    name = "promocode_copy_tap",
    params = mapOf(
        "screen_name" to "feedback_send_success_store_screen",
        "source" to source,
        "user_type" to userType,
        "activity" to activity
    )
) {
    /**
     * No extra params. screen_name and param keys match LeaveFeedbackOnGoogleTapEvent, so only the
     * event name tells them apart.
     */
    override fun tags(): List<String> = emptyList()
}
