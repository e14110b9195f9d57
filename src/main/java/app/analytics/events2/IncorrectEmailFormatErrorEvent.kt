package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие ошибки формата почты.
 *
 * Категория события: general
 * Название события: incorrect_email_format_error
 *
 * @property source Источник перехода на экран.
 * @property activity Название активити.
 */
data class IncorrectEmailFormatErrorEvent(
    val source: String,
    val activity: String,
) : AnalyticsEvent(
    category = "general",
    name = "incorrect_email_format_error",
    params = mapOf(
        "screen_name" to "enter_email_screen",
        "source" to source,
        "activity" to activity
    )
) {
    /**
     * No extra params. screen_name is fixed to enter_email_screen, and unlike the feedback events
     * no user type is sent.
     */
    override fun tags(): List<String> = emptyList()
}
