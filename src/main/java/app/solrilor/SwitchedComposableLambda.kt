package app.solrilor

import androidx.compose.runtime.Composable
import app.ui.debug.DebugContent
import app.ui.compose6.FitnessTrackerDebugViewState
import picker.DatePicker
import picker.DatePickerState

/**
 * Composable content chosen by [kind]: 0 shows the date picker of a picker row,
 * any other value shows the debug item of a lazy list.
 */
class SwitchedComposableLambda(
    private val kind: Int,
    private val payload: Any,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) = when (kind) {
        // The payload must match kind: DatePickerState for 0, FitnessTrackerDebugViewState for any
        // other value, or the cast throws ClassCastException during composition.
        0 -> DatePicker(
            dateState = payload as DatePickerState,
            textStyle = LocalTypography.current.subheadlineLarge,
        )
        else -> DebugContent(debugViewState = payload as FitnessTrackerDebugViewState)
    }
}
