/*
 * Moves the time read from one holder forward by a step that depends on the source, then writes
 * the new hour, minute and day into the other holder.
 */
package bracelets.debug.selratix

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.ui.screens2.DateTimeState
import kotlinx.coroutines.CoroutineScope

class NextDayTimeCoroutine(
    val timeHolder: DateTimeState,
    val propsHolder: DateTimeState,
    val sourceState: MutableState<HealthDataPointSource>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Band data moves the time on by 14 minutes, any other source by 1 minute
        val time = timeHolder.toLocalDateTime().plusMinutes(if (sourceState.value == HealthDataPointSource.BLE_DEVICE) 14L else 1L)

        // The copy keeps the picker's other fields. For example, 23:50 plus 14 minutes gives 00:04
        // on the next day.
        propsHolder.setTime(
            propsHolder.timeDerived.value.copy(hour = time.hour, minute = time.minute)
        )
        // Turns the one-based day of month into a zero-based index, so day 5 becomes 4.
        propsHolder.dateDerived.value.scrollToDay(time.dayOfMonth - 1)
    }
}
