package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Назначение:
 * Событие тапа по источнику фото на экране деталей профиля.
 */
data class ChoosePhotoTapEvent(
    val source: String
) : AnalyticsEvent(
    "profile",
    "choose_photo_tap",
    mapOf(
        "screen_name" to "profile_details",
        "source" to source
    )
) {
    /**
     * Empty list. screen_name is always profile_details, and only source varies per call.
     */
    override fun tags() = emptyList<String>()
}
