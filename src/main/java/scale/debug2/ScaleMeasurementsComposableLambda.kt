/*
 * Builds a composable that shows a time picker for the state's derived time; its selection handler
 * is remembered per state and date, and is rebuilt only when either changes.
 */
package scale.debug2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.screens2.DateTimeState
import java.time.LocalDateTime
import app.timepicker.TimePicker
import bracelets.debug.selratix.TimeSelectedHandler

fun scaleMeasurementsComposableLambda(state: DateTimeState, date: LocalDateTime): @Composable () -> Unit = {
    val value = state.timeDerived.value
    val onChange = remember(state, date) {
        TimeSelectedHandler(state, date)
    }

    TimePicker(
        value,
        onChange = onChange,
    )
}
