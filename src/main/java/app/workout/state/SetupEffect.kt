package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * See [WorkoutSideEffectHandler.handleExerciseStep].
 */
internal class SetupEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.Finish,
        globalState: GlobalState) {

        with(owner.effectHandler) {
            // Runs on Finish. Unlike the other handlers, this one receives both the versioned
            // progress and the content states of the personal program, plus lifecycle and the
            // resolved feature focus.
            handleExerciseStep(
                activeWorkoutState = globalState.activeWorkoutState,
                trainingsState = globalState.trainingsState,
                versionedProgressState = globalState.norteTixState.versionedProgressState,
                lifecycle = globalState.appModeLifecycleState,
                state = resolveFendaDexState(globalState),
                versionedNorteTixState = globalState.norteTixState.versionedContentState,
            )
        }
    }
}
