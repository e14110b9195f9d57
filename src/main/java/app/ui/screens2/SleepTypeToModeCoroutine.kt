/*
 * Turns a save request of a time and sleep type into a SaveSimulatedSleepData action, first
 * mapping the screen's SleepType onto the domain SleepMode.
 */
package app.ui.screens2

import analytics.bracelet.SaveSimulatedSleepData
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.SleepType
import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import java.time.LocalDateTime

internal class SleepTypeToModeCoroutine(
        private val mapper: SleepStatsViewStateMapper,
): suspend (LocalDateTime, SleepType) -> Unit {
    override suspend operator fun invoke(time: LocalDateTime, sleepType: SleepType) {
        // The when has no else, so adding a SleepType value stops the build here until it gets a
        // mode; each type maps to the mode of the same name.
        val sleepMode: SleepMode = when (sleepType) {
            SleepType.DEEP -> SleepMode.DEEP
            SleepType.LIGHT -> SleepMode.LIGHT
            SleepType.AWAKE -> SleepMode.AWAKE
        }

        mapper.actionDispatcher.dispatch(
                action = SaveSimulatedSleepData(
                        sleepMode = sleepMode,
                        startTime = time,
                )
        )
    }
}
