/*
 * Builds a for_me food_diary_open_tap analytics event whose only parameter is the caller-supplied
 * screen name.
 */
package analytics.events

import analytics.AnalyticsEvent

data class FoodDiaryOpenTapEvent(
  val screenName: String,
) : AnalyticsEvent(
  category = "for_me",
  name = "food_diary_open_tap",
  params = mapOf(
    "screen_name" to screenName,
  ),
) {

  override fun tags(): List<String> = emptyList()
}
