/*
 * Defines the analytics event for viewing the band consent screen; the primary constructor is
 * private, and the public constructor fixes the activation place.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class ConsentScreenViewEvent private constructor(val activationPlace: String) : AnalyticsEvent(
  category = "coach",
  name = "consent_screen_view",
  params = mapOf(
    "screen_name" to "band_consent_share_with_stream_chat_coach",
    "consent_type" to "band_share_with_stream_chat_coach",
    "activation_place" to activationPlace
  )
) {
  // The activation place is always "none"
  constructor() : this("none")

  override fun tags() = emptyList<String>()
}
