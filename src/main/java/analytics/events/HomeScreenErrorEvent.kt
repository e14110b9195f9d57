package analytics.events

import analytics.AnalyticsEvent

/**
 * The message goes into the map as given, under home_screen.
 */
public data class HomeScreenErrorEvent(
    public val message: String
) : AnalyticsEvent(
    app = "for_me",
    id = "home_screen_error",
    parameters = mapOf(
        "screen_name" to "home_screen",
        "message" to message,
    )
) {
    public override fun sensitiveParameterNames(): List<String> = emptyList()
}
