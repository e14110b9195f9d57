/*
 * Bundles the starting values of the pulse interval controls with the action flows for enabling,
 * disabling and going back. It also holds Compose state seeded from those values.
 */
package band.debug

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import actions.ActionFlow

data class PulseIntervalViewState(
    val isEnabled: Boolean,
    val pulseIntervalMin: String,
    val pulseIntervalEnabled: ActionFlow<suspend (String) -> Unit>,
    val pulseIntervalDisabled: ActionFlow<suspend (String) -> Unit>,
    val backButtonClicked: ActionFlow<suspend () -> Unit>
) {

    val enabledState = mutableStateOf(isEnabled)
    /**
     * The cursor starts after the last character: text "15" gives selection 2..2. Like
     * enabledState, this sits outside equals and copy.
     */
    val pulseIntervalState = mutableStateOf(
        TextFieldValue(
            text = pulseIntervalMin,
            selection = TextRange(pulseIntervalMin.length)
        )
    )
}
