package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Event fired when the user saves a profile name
 */
object ProfileNameSaveTapEvent : AnalyticsEvent(
    category = "profile",
    name = "profile_name_save_tap",
    params = mapOf(
        "screen_name" to "change_name_screen",
    )
) {
    /**
     * A singleton, so every save reports the same fixed screen_name property.
     */
    override fun tags(): List<String> = emptyList()
}
