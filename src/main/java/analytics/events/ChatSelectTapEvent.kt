/*
 * Describes the chat_select_tap analytics event, sending only the caller's screen name as a param.
 */
package analytics.events

import analytics.AnalyticsEvent

data class ChatSelectTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    "for_me",
    name = "chat_select_tap",
    params = mapOf(
        "screen_name" to screenName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
