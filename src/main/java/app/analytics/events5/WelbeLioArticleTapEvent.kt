/*
 * Records a tap on a band support article; the event and screen names are fixed, while the article
 * name and id come from the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class WelbeLioArticleTapEvent(
    val articleName: String,
    val articleId: String
): AnalyticsEvent(
    category = "band",
    name = "band_support_article_tap",
    params = mapOf(
        "screen_name" to "band_support",
        "article_name" to articleName,
        "article_id" to articleId
    )
) {
    override fun tags(): List<String> = emptyList()
}
