package app.onboarding.syronor

import app.chat.factory.GlobalState
import app.onboarding.CloseClickedAction
import app.onboarding.MoveToNextPhaseAction
import app.onboarding.NewPhaseStartedAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase

/**
 * Maps the global state to the mini onboarding's start screen (StartStateFactory builds it with the
 * dispatcher): entering the screen starts the Start phase, next moves to the next phase, the
 * secondary button closes the mini onboarding, as the other phases' screens do.
 */
internal class ChartComponent(private val actionDispatcher: ActionDispatcher) {

    fun mapToViewState(state: GlobalState): SyroNorStartViewState = SyroNorStartViewState(
        firstAction = SyroNorStartAction { actionDispatcher.dispatch(NewPhaseStartedAction(SyroNorPhase.Start)) },
        secondAction = SyroNorStartAction { actionDispatcher.dispatch(MoveToNextPhaseAction) },
        thirdAction = SyroNorStartAction { actionDispatcher.dispatch(CloseClickedAction) },
    )
}
