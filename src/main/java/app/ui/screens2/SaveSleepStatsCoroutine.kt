package app.ui.screens2

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.SleepType
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime

internal class SaveSleepStatsCoroutine(
        private val viewState: BandDebugSleepStatsPanelViewState,
        private val time: LocalDateTime,
        private val sleepType: SleepType,
): suspend (CoroutineScope) -> Unit {
    /**
     * The time and sleep type fixed at construction are sent, not the picker's current values. The
     * scope is unused.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewState.saveClicked.action(time, sleepType)
    }
}
