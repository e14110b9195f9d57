/*
 * Turns a suspend callback that takes a cycle phase into a CyclePhaseDescriptionClosed action sent
 * through the mapper's action dispatcher.
 */
package app.prilafen

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class PhaseChangedAction(private val mapper: DalnoLorViewStateMapper) : suspend (MenstrualCyclePhase) -> Unit {

    override suspend fun invoke(phase: MenstrualCyclePhase) {
        // The received phase is passed on unchanged, with one dispatch per call.
        mapper.actionDispatcher.dispatch(
            DalnoLorAction.CyclePhaseDescriptionClosed(
                phase = phase
            ))
    }
}
