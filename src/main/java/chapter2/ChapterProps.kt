/*
 * Immutable data for one chapter: its number, title, image, articles and a war-nutrition flag.
 */
package chapter2

internal data class ChapterProps(
    val number: Int,
    val title: String,
    val imageUrl: String,
    val articles: ArrayList<ArticleProps>,
    val isNutritionDuringWar: Boolean
)
