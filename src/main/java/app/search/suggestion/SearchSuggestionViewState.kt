/*
 * Bundles the form's starting text, which must be non-null when the input form first composes,
 * with the close, send and search action flows.
 */
package app.search.suggestion

import actions.ActionFlow

data class SearchSuggestionViewState(
    val text: String?,
    val closeClicked: ActionFlow<suspend (searchFrom: SearchSuggestionCloseRequest) -> Unit>,
    val sendClicked: ActionFlow<suspend (text: String) -> Unit>,
    val searchClicked: ActionFlow<suspend () -> Unit>
) {
    override fun toString(): String =
        "SearchSuggestionViewState(showLoader=false, text=$text, closeClicked=$closeClicked, " +
            "sendClicked=$sendClicked, searchClicked=$searchClicked)"
}
