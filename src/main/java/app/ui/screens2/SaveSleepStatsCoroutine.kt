package app.ui.screens2

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.SleepType
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime

internal class SaveSleepStatsCoroutine(
        private val viewState: BandDebugSleepStatsPanelViewState,
        private val time: LocalDateTime,
        private val sleepType: SleepType,
): suspend (CoroutineScope) -> Unit {
    /** The constructor form the first commit's Java `SaveSleepStatsAction` calls (a compiled suspend lambda's trailing completion, unused). */
    constructor(viewState: BandDebugSleepStatsPanelViewState, time: LocalDateTime, sleepType: SleepType, completion: kotlin.coroutines.Continuation<*>?) : this(viewState, time, sleepType)

    /**
     * The time and sleep type fixed at construction are sent, not the picker's current values. The
     * scope is unused.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewState.saveClicked.action(time, sleepType)
    }
}
