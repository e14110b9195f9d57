/*
 * Stores each typed text field value in the view model's stepsState and drops any edit whose text
 * reaches eight characters, so the previous value stays.
 */
package debug.stepgoal

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.Unit
import band.debug.StepGoalViewState

class StepGoalTextChangeHandler(val viewModel: StepGoalViewState) : (TextFieldValue) -> Unit {
    override fun invoke(typedText: TextFieldValue) {
        // Only allow inputs of 7 digits or less
        if (typedText.text.length < 8) {
            viewModel.stepsState.value = typedText
        }
    }
}
