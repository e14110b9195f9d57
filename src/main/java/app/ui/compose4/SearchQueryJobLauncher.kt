/*
 * Restarts the debounce: it cancels the job in the shared holder, launches a new
 * SearchQueryDebouncer in the given scope, and stores that Job for the next call.
 */
package app.ui.compose4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SearchQueryJobLauncher(
    private val scope: CoroutineScope,
    private val job: MutableState<Job?>,
    private val debounceMillis: Long,
    private val query: MutableState<String>,
    private val minLength: Int,
    private val onQueryChanged: (String) -> Unit,
    private val debounced: MutableState<Boolean>,
) {
    suspend fun run() {
        // Cancelling interrupts the earlier delay, so only text left unchanged for debounceMillis
        // is reported.
        job.value?.cancel()
        // run returns right after launching; the wait runs in scope, not in the caller's
        // coroutine.
        job.value = scope.launch {
            SearchQueryDebouncer(
                debounceMillis = debounceMillis,
                query = query,
                minLength = minLength,
                onQueryChanged = onQueryChanged,
                debounced = debounced
            ).run()
        }
    }
}
