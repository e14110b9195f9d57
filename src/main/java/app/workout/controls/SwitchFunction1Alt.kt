/*
 * id 0 builds a purely horizontal IntOffset from captured OffsetProps, casting the Density
 * argument without reading it; any other id pushes incoming TimePickerProps into a captured
 * DateTimeState and returns Unit.
 */
package app.workout.controls

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.timepicker.TimePickerProps
import app.ui.screens2.DateTimeState

// Two unrelated lambdas share this class; id selects which one runs
class SwitchFunction1Alt(
    val id: Int,
    val captured: Any
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                val props = captured as OffsetProps
                p1 as Density
                // Example: offsetX() returning 24 yields IntOffset(24, 0).
                return IntOffset(props.offsetX(), 0)
            }
            else -> {
                val state = captured as DateTimeState
                val newProps = p1 as TimePickerProps
                state.update(newProps)
                return Unit
            }
        }
    }
}
