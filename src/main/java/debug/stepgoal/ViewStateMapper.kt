/*
 * Turns global state into the step goal view state by running the band debug mapper and taking the
 * step goal part of its Connected result.
 */
package debug.stepgoal

import app.chat.factory.GlobalState
import app.di.wiring.BandDebugViewStateMapper
import band.debug.BandDebugScreenHolder as SimulatorScreenState
import band.debug.StepGoalViewState

internal class ViewStateMapper(
    private val viewStateMapper: BandDebugViewStateMapper,
) : (GlobalState) -> StepGoalViewState {

    override fun invoke(globalState: GlobalState): StepGoalViewState {
        // Any other holder state fails this cast with ClassCastException.
        val simulatorState = viewStateMapper(globalState) as SimulatorScreenState.Connected
        return simulatorState.stepGoalViewState
    }
}
