package analytics.events

import analytics.core.AnalyticsEvent

/**
 * Category is always "for_me"; screen_name is supplied by the caller.
 */
data class FoodDiaryOpenTapEvent(
  val screenName: String,
) : AnalyticsEvent(
  category = "for_me",
  action = "food_diary_open_tap",
  params = mapOf(
    "screen_name" to screenName,
  ),
) {

  override fun destinations(): List<String> = emptyList()
}
