package app.ui.screens2

import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

internal class DeleteForDayCoroutine(
        private val viewState: BandDebugSleepStatsPanelViewState,
        private val dateTimeState: DateTimeState,
): suspend (CoroutineScope) -> Unit {
    /** The constructor form the first commit's Java `LoadSleepStatsAction` calls (a compiled suspend lambda's trailing completion, unused). */
    constructor(viewState: BandDebugSleepStatsPanelViewState, dateTimeState: DateTimeState, completion: kotlin.coroutines.Continuation<*>?) : this(viewState, dateTimeState)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Read at invoke time, so the day shown when the user taps is used. The time part is
        // ignored.
        val date: LocalDate = dateTimeState.dateDerived.value.currentDate

        viewState.deleteForDayClicked.action(date)
    }
}
