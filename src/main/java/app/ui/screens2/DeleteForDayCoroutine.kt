package app.ui.screens2

import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

internal class DeleteForDayCoroutine(
        private val viewState: BandDebugSleepStatsPanelViewState,
        private val dateTimeState: DateTimeState,
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Read at invoke time, so the day shown when the user taps is used. The time part is
        // ignored.
        val date: LocalDate = dateTimeState.dateDerived.value.currentDate

        viewState.deleteForDayClicked.action(date)
    }
}
