/*
 * Reports a photo-take tap, keyed by the caller's screen name and a type string, under
 * "food_diary".
 */
package food.diary.events

import analytics.AnalyticsEvent

data class PhotoTakeTapEvent(val screenName: String, val type: String) :  AnalyticsEvent(category = "food_diary",name = "photo_take_tap", params = mapOf("screen_name" to screenName, "type" to type)
){
    override fun tags(): List<String> = emptyList()
}
