/*
 * Reports a close from the grey area on a new coroutine, passing the current grey-area flag as
 * whether a suggestion was sent.
 */
package app.search.suggestion

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun greyAreaVisibilityEffect(viewState: SearchSuggestionViewState, greyAreaVisible: MutableState<Boolean>, coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        // The flag is read when the coroutine body runs, not when this function is called.
        viewState.closeClicked.action(SearchSuggestionCloseRequest("grey_area", greyAreaVisible.value))
    }
}
