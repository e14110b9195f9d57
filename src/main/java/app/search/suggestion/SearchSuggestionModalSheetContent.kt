/*
 * Hosts the suggestion sheet body and cross-fades between its two states as greyAreaVisible
 * changes. It builds one dismiss callback that hides the sheet and then calls onDismiss, and hands
 * it with the other inputs to SuggestionAnimatedContentScope for each state.
 */
package app.search.suggestion

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.SearchSuggestionModalSheetContent(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    greyAreaVisible: MutableState<Boolean>,
    viewState: SearchSuggestionViewState,
    onDone: () -> Unit,
    focusManager: FocusManager
) {
    // Keyed on its three inputs so a new scope, sheet or onDismiss replaces the cached lambda.
    val onDismissClick = remember(coroutineScope, sheetState, onDismiss) {
        { hideAndDismiss(coroutineScope, sheetState, onDismiss) }
    }

    // Reading greyAreaVisible.value here recomposes this when the flag changes; during the fade
    // the outgoing and incoming content each get their own visible value.
    AnimatedContent(
        targetState = greyAreaVisible.value,
        transitionSpec = { SearchSuggestionContentTransform() },
        label = "SearchSuggestionContentAnimation",
    ) { visible ->
        SuggestionAnimatedContentScope(
            visible = visible,
            viewState = viewState,
            coroutineScope = coroutineScope,
            onDismissClick = onDismissClick,
            onDone = onDone,
            focusManager = focusManager,
            sheetState = sheetState,
            greyAreaVisible = greyAreaVisible
        )
    }
}
