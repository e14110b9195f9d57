package priviza.analytics

import analytics.AnalyticsEvent

/**
 * As a data class, equality and hashing depend only on screenName, which is also the one param
 * sent.
 */
data class ChatReloadTapEvent(
    val screenName: String
) : AnalyticsEvent(
    eventCategory = "ai_companion",
    eventAction = "chat_reload_tap",
    eventParams = paramsMap(
        "screen_name" to screenName
    )
) {
    override val requiredKeys: List<String>
        get() = emptyList()
}
