/*
 * Picks between two sheets from the visible flag and wires their callbacks. When visible is true,
 * SearchSuggestionSheet gets clear and dismiss callbacks that each report a close before running
 * the shared onDismissClick. Otherwise SuggestionInputSheet gets a hide callback that clears focus
 * first, and a sent callback that sets greyAreaVisible, which the parent reads to switch this
 * content to the visible branch.
 */
package app.search.suggestion

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SuggestionAnimatedContentScope(
    visible: Boolean,
    viewState: SearchSuggestionViewState,
    coroutineScope: CoroutineScope,
    onDismissClick: () -> Unit,
    onDone: () -> Unit,
    focusManager: FocusManager,
    sheetState: SheetState,
    greyAreaVisible: MutableState<Boolean>
) {
    if (visible) {
        // Keyed on every value the lambda uses from outside, so a changed scope, state or callback
        // gives a fresh lambda.
        val onClear = remember(coroutineScope, viewState, onDismissClick) {
            {
                greyAreaShown(viewState, coroutineScope)
                onDismissClick()
            }
        }
        val onDismiss2 = remember(coroutineScope, viewState, onDismissClick, onDone) {
            {
                // The close and search actions are reported on a launched coroutine, so they may
                // run after onDismissClick and onDone.
                buttonClickDismiss(viewState, coroutineScope)
                onDismissClick()
                // onDone is called as soon as onDismissClick returns, without waiting for anything
                // that call launched.
                onDone()
            }
        }

        SearchSuggestionSheet(
            onClear = onClear,
            onDismiss = onDismiss2
        )
    } else {
        // Focus is cleared before the dismiss callback starts hiding the sheet.
        val onHide = remember(focusManager, onDismissClick) {
            {
                focusManager.clearFocus()
                onDismissClick()
            }
        }

        // Switches the sheet to the thank-you content once a suggestion is sent
        val onSuggestionSent = remember {
            { greyAreaVisible.value = true }
        }

        SuggestionInputSheet(
            viewState = viewState,
            hideAndDismiss = onHide,
            suggestionSent = onSuggestionSent,
            sheetState = sheetState,
            coroutineScope = coroutineScope
        )
    }
}
