/*
 * Chooses what the list area shows from the screen state: the workout list for content, a
 * placeholder list for the placeholder state, or an error view whose action calls onAction. Every
 * branch gets the same content padding.
 */
package trainings.collection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error2.ErrorState

@Composable
private fun ExpandableContentRenderer(
    state: ChallengesState?,
    contentPadding: PaddingValues,
    onSelect: (CaltaTix) -> Unit,
    onDismiss: (CaltaTix) -> Unit,
    onAction: () -> Unit
) {
    // A null state, or any state outside these three cases, renders nothing.
    when (state) {
        is ChallengesState.Content -> WorkoutsListContent(
            challenges = state.items,
            contentPadding = contentPadding,
            onSelect = onSelect,
            onDismiss = onDismiss
        )
        is ChallengesState.Placeholder -> ListPlaceholder(paddingValues = contentPadding)
        is ChallengesState.Error -> ErrorState(
            type = state.type,
            modifier = Modifier.padding(contentPadding),
            onAction = onAction
        )
        else -> Unit
    }
}
