package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * See [WorkoutSideEffectHandler.handleStart].
 */
internal class SessionEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Confirmed,
        globalState: GlobalState) {


        with(owner.effectHandler) {
            // On Confirmed, hands over the active workout, trainings, personal program content,
            // challenges, lifecycle and the feature focus resolved from the same globalState.
            handleStart(
                activeWorkoutState = globalState.activeWorkoutState,
                trainingsState = globalState.trainingsState,
                versionedNorteTixState = globalState.norteTixState.versionedContentState,
                challengeState = globalState.challengesState,
                lifecycle = globalState.appModeLifecycleState,
                state = resolveFendaDexState(globalState)
            )
        }
    }
}
