package calorie.search.ui

import androidx.compose.runtime.MutableState

/**
 * Marks the search as submitted, then forwards a non-empty [query] to
 * [onSearch].
 */
private class SearchSubmitHandler(
    private val onSearch: (String) -> Unit,
    private val query: String,
    private val queryState: MutableState<Boolean>,
) : (String) -> Unit {
    /**
     * The submitted text is ignored, and the query captured at construction is sent instead.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: String) {
        // Set before the empty check, so even an empty submit counts as submitted.
        queryState.value = true
        query.takeIf { it.isNotEmpty() }?.let(onSearch)
    }
}
