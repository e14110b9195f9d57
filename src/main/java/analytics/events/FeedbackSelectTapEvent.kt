/*
 * Builds a for_me analytics event recording which support feedback option was picked, with the
 * screen fixed to contact_support.
 */
package analytics.events

import analytics.AnalyticsEvent

data class FeedbackSelectTapEvent(
  val supportFeedback: String,
) : AnalyticsEvent(
  category = "for_me",
  name = "feedback_select_tap",
  params = mapOf(
    "screen_name" to "contact_support",
    "support_feedback" to supportFeedback,
  ),
) {

  override fun tags(): List<String> = emptyList()
}
