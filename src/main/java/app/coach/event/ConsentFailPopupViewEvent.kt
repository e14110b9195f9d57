/*
 * Defines the analytics event for the consent failure popup on the chat screen, passing the given
 * type through unchanged.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class ConsentFailPopupViewEvent(val type: String) : AnalyticsEvent(
  category = "coach",
  name = "consent_fail_popup_view",
  params = mapOf(
    "screen_name" to "chat_screen",
    "consent_type" to "band_share_with_stream_chat_coach",
    "type" to type
  )
) {
  override fun tags() = emptyList<String>()
}
