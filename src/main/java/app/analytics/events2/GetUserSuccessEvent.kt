package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Класс описывает событие успешного получения пользователя.
 *
 * Категория события: general
 * Название события: get_user_success
 *
 * @property time Время загрузки.
 */
data class GetUserSuccessEvent(
    val time: String,
) : AnalyticsEvent(
    category = "general",
    name = "get_user_success",
    params = mapOf(
        "time" to time
    )
) {
    /**
     * No extra params. The time string is sent unchanged, with no conversion here.
     */
    override fun tags(): List<String> = emptyList()
}
