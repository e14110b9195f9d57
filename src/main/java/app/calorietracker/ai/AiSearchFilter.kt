package app.calorietracker.ai

/**
 * The filter an AI food search is narrowed by, sent as "key=value"; None sends no filter.
 */
sealed class AiSearchFilter(
    val key: String,
    val value: String,
) {
    data object None : AiSearchFilter("", "")
}
