/*
 * Shows the loaded plan's bottom suggestion card with 24dp of padding above and 20dp below, and
 * draws nothing when that card is null.
 */
package nortetix.screens.plan

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.planpreview.CollectionSuggestionCard
import nortetix.screens.NorteTixViewState.LoadedState
import androidx.compose.foundation.layout.ColumnScope

@Composable
internal fun AvailableCaltaTixContent(
    planState: LoadedState
): Unit = planState.bottomSuggestionCard?.let {
    CollectionSuggestionCard(
        props = it,
        modifier = Modifier.padding(top = 24.dp, bottom = 20.dp),
    )
} ?: Unit
