/*
 * When invoked, reads the plain text now held in the shared text field state and sends it through
 * the view state's send action.
 */
package app.search.suggestion

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

class SuggestionTextClickCoroutine(
    private val state: SearchSuggestionViewState,
    private val textState: MutableState<TextFieldValue>
) {

    suspend operator fun invoke() {
        val text = textState.value.annotatedString.text
        state.sendClicked.action(text)
    }

}
