/*
 * Handles edits to a cycle-length text field. The raw input is always stored. The text is then
 * parsed, and only a whole number from 1 to 15 is forwarded as a payload for the item's phase,
 * which also clears the error.
 */
package dalnolor.debug

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.prilafen.CyclePhaseItem

internal class CycleLengthInputHandler(
    private val onValidCycle: (CyclePhaseDurationPayload) -> Unit,
    private val phaseProvider: CyclePhaseItem,
    private val inputState: MutableState<TextFieldValue>,
    private val errorState: MutableState<String?>,
) : (TextFieldValue) -> Unit {

    override fun invoke(input: TextFieldValue) {
        val inputValue = input.text.toIntOrNull()

        inputState.value = input
        errorState.value = when {
            // For example, "" or "abc" parse to null and set the range message. "0" and "16" get
            // the same message from the else branch. "7" sends a payload and clears the error.
            inputValue == null -> "Value should be in range 1-15"
            inputValue in 1..15 -> {
                onValidCycle(
                    CyclePhaseDurationPayload(
                        phase = phaseProvider.phase,
                        durationInDays = inputValue,
                    )
                )
                null
            }
            else -> "Value should be in range 1-15"
        }
    }
}
