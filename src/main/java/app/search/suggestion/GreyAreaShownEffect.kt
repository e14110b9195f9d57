/*
 * Reports a close from the grey area on a new coroutine, always marking the suggestion as sent.
 */
package app.search.suggestion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun greyAreaShown(viewState: SearchSuggestionViewState, coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        viewState.closeClicked.action(SearchSuggestionCloseRequest("grey_area", true))
    }
}
