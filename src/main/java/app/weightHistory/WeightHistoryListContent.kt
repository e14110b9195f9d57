/*
 * Renders the weight history list, applying the caller's inner padding as content padding. It
 * reports a screen view once and shows items only when the state is Available.
 */
package app.weightHistory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun WeightHistoryListContent(
    state: WeightHistoryViewState,
    scope: CoroutineScope,
    innerPadding: PaddingValues,
) {
    // Because the key is Unit, this runs once when the composable enters composition, not on every
    // state change, and it reports the state captured at that time.
    LaunchedEffect(Unit) {
        ScreenViewedEffect(state)
    }
    // Any state other than Available draws nothing here.
    if (state is WeightHistoryViewState.Available) {
        LazyColumn(
            modifier = Modifier
                .padding(start = 20.dp, top = 24.dp, end = 20.dp)
                .testTag("weightHistoryList"),
            contentPadding = innerPadding,
        ) {
            weightHistoryItems(state, scope)
        }
    }
}
