package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Назначение:
 * Событие тапа по элементу языка приложения в разделе Profile.
 */
data class AppLanguageTapEvent(
    val screenName: String
) : AnalyticsEvent(
    "profile",
    "app_language_tap",
    mapOf(
        "screen_name" to screenName
    )
) {
    /**
     * Empty list. screenName has no default, so callers must supply it.
     */
    override fun tags() = emptyList<String>()
}
