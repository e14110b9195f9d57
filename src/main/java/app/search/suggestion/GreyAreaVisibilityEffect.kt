/*
 * Reports a button close with the suggestion marked as sent, then fires the search action.
 */
package app.search.suggestion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun buttonClickDismiss(viewState: SearchSuggestionViewState, coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        // Both calls run in this order inside the same coroutine.
        viewState.closeClicked.action(SearchSuggestionCloseRequest("button", true))
        viewState.searchClicked.action()
    }
}
