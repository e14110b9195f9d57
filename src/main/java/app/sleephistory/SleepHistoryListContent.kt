/*
 * Renders the sleep history as a padded lazy column when the view state is Available, and renders
 * nothing for any other state. The Explainer header comes first. Then sleepHistoryItems appends
 * the sleep data, receiving the coroutine scope held as callbacks together with the state.
 */
package app.sleephistory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class SleepHistoryListContent(
    private val uiState: SleepHistoryViewState,
    private val callbacks: CoroutineScope,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // uiState is a private val, so the smart cast lets sleepData be read without an explicit
        // cast.
        if (uiState is SleepHistoryViewState.Available) {
            val sleepData = uiState.sleepData
            LazyColumn(
                modifier = Modifier
                    .padding(20.dp, 24.dp, 20.dp)
                    .testTag("sleepHistoryList"),
                contentPadding = innerPadding,
            ) {
                // Declared before the history items, so the explainer stays at the top of the
                // list.
                item(content = SleepHistoryComposables.itemContent)

                sleepHistoryItems(
                    items = sleepData,
                    scope = callbacks,
                    viewState = uiState,
                )
            }
        }
    }
}
