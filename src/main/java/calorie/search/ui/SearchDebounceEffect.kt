/*
 * Waits one second, then sends query to onQueryChanged at most once, with hasSearched as a
 * one-shot latch; an empty query still sets the latch.
 */
package calorie.search.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun SearchDebounceEffect(
    hasSearched: MutableState<Boolean>,
    query: String,
    onQueryChanged: (String) -> Unit,
) {
    delay(1000)
    if (!hasSearched.value) {
        hasSearched.value = true
        query.takeIf { it.isNotEmpty() }?.let(onQueryChanged)
    }
}
