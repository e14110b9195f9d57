/*
 * Holds the step-goal screen's editable target-steps text, which starts from targetSteps with the
 * cursor after its last character, together with the save and back action flows.
 */
package band.debug

import actions.ActionFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

data class StepGoalViewState(
    val targetSteps: String,
    val saveButtonClicked: ActionFlow<suspend (String) -> Unit>,
    val backButtonClicked: ActionFlow<suspend () -> Unit>
) {
    val stepsState = mutableStateOf(
        TextFieldValue(text = targetSteps, selection = TextRange(targetSteps.length))
    )
}
