/*
 * Records opening an article from the nutrition special screen, identified by name and number. Its
 * screen name differs from the one the close event sends.
 */
package analytics.events

import analytics.AnalyticsEvent

data class UaNutritionArticleOpenTapEvent(
    val articleName: String,
    val articleNumber: String
) : AnalyticsEvent(
    category = "for_me",
    name = "ua_nutrition_article_open_tap",
    params = mapOf(
        "screen_name" to "nutrition_special",
        "article_name" to articleName,
        "article_number" to articleNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
