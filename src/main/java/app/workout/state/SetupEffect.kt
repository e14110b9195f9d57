/*
 * On WorkoutAction.Finish, calls the owner's exercise-step handler. It passes the workout,
 * trainings, versioned progress, app-mode lifecycle and versioned content state, plus the focus
 * load resolved from the global state.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * See [WorkoutEffectHandler.handleExerciseStep].
 */
internal class SetupEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.Finish, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.Finish,
        globalState: GlobalState) {

        with(owner.effectHandler) {
            // Both versionedProgressState and versionedContentState come from norteTixState. Among
            // these effects, only this one passes the versioned progress part.
            handleExerciseStep(
                workoutState = globalState.activeWorkoutState,
                trainingsState = globalState.trainingsState,
                programProgressState = globalState.norteTixState.versionedProgressState,
                lifecycleState = globalState.appModeLifecycleState,
                focusLoadState = resolveFendaDexState(globalState),
                norteTixState = globalState.norteTixState.versionedContentState,
            )
        }
    }
}
