package app.calorie.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Accepts at most four characters and no leading zero.
class DailyGoalInputFilter(
    private val state: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(typedText: TextFieldValue) {
        // Rejected edits are dropped and the field keeps its previous text; empty text passes.
        if (typedText.text.length <= 4 && !typedText.text.startsWith("0")) {
            state.value = typedText
        }
    }
}
