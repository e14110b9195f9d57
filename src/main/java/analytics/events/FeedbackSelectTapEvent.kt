package analytics.events

import analytics.core.AnalyticsEvent

/**
 * screen_name is fixed to "contact_support"; only support_feedback varies.
 */
data class FeedbackSelectTapEvent(
  val supportFeedback: String,
) : AnalyticsEvent(
  category = "for_me",
  action = "feedback_select_tap",
  params = mapOf(
    "screen_name" to "contact_support",
    "support_feedback" to supportFeedback,
  ),
) {

  override fun destinations(): List<String> = emptyList()
}
