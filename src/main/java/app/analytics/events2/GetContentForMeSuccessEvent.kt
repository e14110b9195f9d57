package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие успешного получения контента для пользователя.
 *
 * Категория события: general
 * Название события: get_content_for_me_success
 *
 * @property time Время загрузки.
 */
data class GetContentForMeSuccessEvent(
    val time: String,
) : AnalyticsEvent(
    category = "general",
    name = "get_content_for_me_success",
    params = mapOf(
        "time" to time
    )
) {
    /**
     * No extra params. The time string is sent unchanged, so the caller sets its unit and format.
     */
    override fun tags(): List<String> = emptyList()
}
