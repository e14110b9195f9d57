/*
 * Reports a barcode-scanner open tap as a "food_diary" event that carries the caller's screen name
 * and meal time.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class BarcodeScannerOpenTapEvent(val screenName: String, val mealTime: String) : AnalyticsEvent(category = "food_diary", name = "barcode_scanner_open_tap", params = mapOf("screen_name" to screenName, "meal_time" to mealTime)
) {
    override fun tags(): List<String> = emptyList()
}
