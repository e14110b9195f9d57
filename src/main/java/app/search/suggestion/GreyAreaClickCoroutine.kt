/*
 * Sends the view state a close request marked as coming from the grey area, with no suggestion
 * sent.
 */
package app.search.suggestion

class GreyAreaClickCoroutine(
    private val state: SearchSuggestionViewState
) {


    suspend operator fun invoke() {
        state.closeClicked.action(
            SearchSuggestionCloseRequest(
                from = "grey_area",
                wasSuggestionSent = false
            )
        )
    }
}
