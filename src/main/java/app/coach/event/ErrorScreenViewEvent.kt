/*
 * Reports that the loading error screen was shown, recording the given type as a parameter.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class ErrorScreenViewEvent(val type: String) : AnalyticsEvent(
  category = "coach",
  name = "error_screen_view",
  params = mapOf(
    "screen_name" to "loading_error",
    "type" to type
  )
) {
  override fun tags() = emptyList<String>()
}
