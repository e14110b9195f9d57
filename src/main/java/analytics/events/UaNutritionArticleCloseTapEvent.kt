/*
 * Records closing a nutrition special article, with the article name and number plus the total
 * pages and page number values. All of these are strings, and the screen name is fixed.
 */
package analytics.events

import analytics.AnalyticsEvent

data class UaNutritionArticleCloseTapEvent(
    val articleName: String,
    val articleNumber: String,
    val totalPages: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "for_me",
    name = "ua_nutrition_article_close_tap",
    params = mapOf(
        "screen_name" to "nutrition_special_article",
        "article_name" to articleName,
        "article_number" to articleNumber,
        "total_pages" to totalPages,
        "page_number" to pageNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
