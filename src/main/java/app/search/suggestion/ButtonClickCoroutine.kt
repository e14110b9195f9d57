/*
 * Sends the view state a close request marked as coming from the button, with no suggestion sent.
 */
package app.search.suggestion

class ButtonClickCoroutine(
    private val state: SearchSuggestionViewState
) {

    suspend operator fun invoke() {
        state.closeClicked.action(
            SearchSuggestionCloseRequest(
                from = "button",
                wasSuggestionSent = false
            )
        )
    }
}
