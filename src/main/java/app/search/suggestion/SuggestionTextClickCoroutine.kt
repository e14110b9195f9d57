package app.search.suggestion

import androidx.compose.ui.text.input.TextFieldValue
import app.compose.scope.v1_2

class SuggestionTextClickCoroutine(
    private val state: SearchSuggestionViewState,
    private val textState: v1_2<TextFieldValue>
) {

    suspend operator fun invoke() {
        // Only the plain text is sent, even when empty; annotations and selection are dropped.
        val text = textState.value.annotatedString.text
        state.sendClicked.handler(text)
    }

}
