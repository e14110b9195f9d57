package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `edit_amount_done_tap`

 Description: Triggered when user taps “Done” to confirm the amount.
 */
data class EditAmountDoneTapEvent(
  val screenName: String,
  val dishName: String,
  val logType: String,
  val amount: String,
) : AnalyticsEvent(
  "food_diary",
  "edit_amount_done_tap",
  params = mapOf(
    "screen_name" to screenName,
    "dish_name" to dishName,
    "log_type" to logType,
    "amount" to amount,
  ),
) {
  /**
   * No key is excluded, so all four params go with the event, including the amount as a string.
   */
  override fun tags(): List<String> = emptyList()
}
