/*
 * Keeps a text field's focus state in sync: each focus change is copied into isFocusedState, and
 * when focus is lost the field's value is reset to initialText with the cursor after its last
 * character, while selectAllPending is raised for whoever handles the next focus.
 */
package app.ui.numericinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

class FocusSelectAllHandler(
    private val selectAllPending: Ref.BooleanRef,
    private val initialText: String,
    private val isFocusedState: MutableState<Boolean>,
    private val textFieldValueState: MutableState<TextFieldValue>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isFocusedState.value = focusState.isFocused

        // When focus is lost, the text is reset and the cursor placed at its end
        if (!isFocusedState.value) {
            // Only ever set to true here, so the reader of this flag is responsible for clearing
            // it.
            selectAllPending.element = true

            textFieldValueState.value = TextFieldValue(
                text = initialText,
                selection = TextRange(
                    start = initialText.length,
                    end = initialText.length,
                )
            )
        }
    }
}
