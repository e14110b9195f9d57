/*
 * Defines the analytics event for a selection tap on the band consent screen; the public
 * constructor fixes the activation place, so callers supply only the result.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class ConsentSelectTapEvent private constructor(val activationPlace: String, val result: String) : AnalyticsEvent(
  category = "coach",
  name = "consent_select_tap",
  params = mapOf(
    "screen_name" to "band_consent_share_with_stream_chat_coach",
    "consent_type" to "band_share_with_stream_chat_coach",
    "activation_place" to activationPlace,
    "result" to result
  )
) {
  // The activation place is always "none"
  constructor(result: String) : this("none", result)

  override fun tags() = emptyList<String>()
}
