/*
 * Defines a chat reload tap event in category ai_companion, with screen_name as its only parameter
 * and no tags.
 */
package priviza.analytics

import analytics.AnalyticsEvent

data class ChatReloadTapEvent(
    val screenName: String
) : AnalyticsEvent(
    category = "ai_companion",
    name = "chat_reload_tap",
    params = paramsMap(
        "screen_name" to screenName
    )
) {
    override fun tags(): List<String> = emptyList()
}
