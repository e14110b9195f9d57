/*
 * Carries the tags shown by the food-quality section; only bad tags list ingredients.
 */
package app.evnedor

data class EvneDorViewState(
    val goodTags: List<GoodTag>,
    val badTags: List<BadTag>
) {
    data class GoodTag(val title: String, val description: String?)
    data class BadTag(val title: String, val description: String, val ingredients: List<String>)
}
