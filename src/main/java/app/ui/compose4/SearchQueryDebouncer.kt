/*
 * Waits debounceMillis, then reports the current query at most once per flag, skipping any
 * non-empty query shorter than minLength.
 */
package app.ui.compose4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class SearchQueryDebouncer(
    private val debounceMillis: Long,
    private val query: MutableState<String>,
    private val minLength: Int,
    private val onQueryChanged: (String) -> Unit,
    private val debounced: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(debounceMillis)
        if (!debounced.value) {
            debounced.value = true
            // With minLength 3, "ab" is skipped, while "" and "abc" are sent.
            if (query.value.length >= minLength || query.value.isEmpty()) {
                onQueryChanged(query.value)
            }
        }
    }
}
