package bracelets.debug.healthmetrics

import app.ui.screens2.DateTimeState
import ng2.m0_2

class DateLoadCoroutine(
    val metrics: HealthDataViewState,
    val dateState: DateTimeState,
) : suspend (m0_2) -> Unit {

    override suspend fun invoke(p1: m0_2) {
        val body = metrics.deleteForDayClicked.action
        // The date is read when this runs, so the day shown at that moment is passed.
        val currentDate = dateState.dateDerived.value.getCurrentDate()
        body(currentDate)

    }
}
