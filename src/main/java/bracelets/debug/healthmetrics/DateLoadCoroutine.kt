/*
 * Coroutine body that passes the date state's current date to the view state's delete-for-day
 * action; the scope argument is unused.
 */
package bracelets.debug.healthmetrics

import app.ui.screens2.DateTimeState
import kotlinx.coroutines.CoroutineScope

class DateLoadCoroutine(
    val metrics: HealthDataViewState,
    val dateState: DateTimeState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val body = metrics.deleteForDayClicked.action
        val currentDate = dateState.dateDerived.value.currentDate
        body(currentDate)

    }
}
