/*
 * Launches four independent scrolls in the given scope, one per picker column. Each scroll's index
 * comes from the state's selected date-time. Only the AM/PM launch's Job is returned.
 */
package picker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScrollToIndexCoroutine(val scope: CoroutineScope, val state: MonthDayTimePickerState) {
    fun invoke(): Job {
        // indexOf gives -1 when the selected date is not in dates.
        scope.launch { state.monthDayState.scrollToIndex(state.dates.indexOf(state.selectedDateTime.toLocalDate())) }
        scope.launch {
            var hour = state.selectedDateTime.hour
            // In 12-hour mode hours 1..11 map to indices 0..10, midnight and noon to 11
            if (!state.is24Hour) {
                // For example 15:00 gives 15 % 12 - 1 = 2.
                hour = if (hour != 0 && hour != 12) hour % 12 - 1 else 11
            }
            state.hourState.scrollToIndex(hour)
        }
        scope.launch { state.minuteState.scrollToIndex(state.selectedDateTime.minute) }
        return scope.launch { state.amPmState.scrollToIndex(if (state.selectedDateTime.hour < 12) 0 else 1) }
    }
}
