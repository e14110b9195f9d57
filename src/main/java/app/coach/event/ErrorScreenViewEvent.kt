package app.coach.event

import app.analytics.AnalyticsEvent

/**
 * The "type" map entry is the argument; the event type passed up is always "coach".
 */
data class ErrorScreenViewEvent(val type: String) : AnalyticsEvent(
  type = "coach",
  eventName = "error_screen_view",
  data = mapOf(
    "screen_name" to "loading_error",
    "type" to type
  )
) {
  override fun getPiiKeys() = emptyList<String>()
}
