/*
 * Builds the analytics record for finishing a nutrition article, carrying the article's name and
 * number beside a fixed screen name. equals, hashCode and toString are defined over those two
 * strings.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * articleNumber is a string, so it is recorded and compared as given; "1" and "01" count as
 * different events.
 */
class UaNutritionFinishTapEvent(
    val articleName: String,
    val articleNumber: String
) : AnalyticsEvent(
    category = "for_me",
    name = "ua_nutrition_finish_tap",
    params = mapOf(
        "screen_name" to "nutrition_special_article",
        "article_name" to articleName,
        "article_number" to articleNumber
    )
) {
    override fun tags() = listOf<String>()

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is UaNutritionFinishTapEvent) return false

        if (this.articleName != other.articleName) return false;
        if (this.articleNumber != other.articleNumber) return false;

        return true
    }

    override fun hashCode(): Int{
        var result = articleName.hashCode()
        result = 31 * result + articleNumber.hashCode()

        return result
    }

    override fun toString(): String {
        return "UaNutritionFinishTapEvent(" +
                "articleName=$articleName, " +
                "articleNumber=$articleNumber)"
    }


}
