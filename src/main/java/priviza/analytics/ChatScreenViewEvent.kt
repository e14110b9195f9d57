package priviza.analytics

import analytics.AnalyticsEvent

/**
 * Equality follows screenName alone. The category and action are constant for every instance.
 */
data class ChatScreenViewEvent(
    val screenName: String
) : AnalyticsEvent(
    eventCategory = "ai_companion",
    eventAction = "chat_screen_view",
    eventParams = paramsMap(
        "screen_name" to screenName
    )
) {
    override val requiredKeys: List<String>
        get() = emptyList()
}
