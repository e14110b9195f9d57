/*
 * Reads the chosen time, the typed value and the selected source from UI state, then passes them
 * to the held suspend action that records a health data point.
 */
package app.actions2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime
import actions.ActionFlow

internal suspend fun addHealthDataPointCoroutine(
    actionHolder: ActionFlow<suspend (LocalDateTime, Int, HealthDataPointSource) -> Unit>,
    time: LocalDateTime?,
    valueState: MutableState<TextFieldValue>,
    sourceState: MutableState<HealthDataPointSource>,
) {
    val action = actionHolder.action
    // The entered text is parsed as the data point's value.
    with(valueState.value) {
        // Throws if no time is set or if the text is not an integer, e.g. "12a".
        action(time!!, annotatedString.text.toInt(), sourceState.value)
    }
}
