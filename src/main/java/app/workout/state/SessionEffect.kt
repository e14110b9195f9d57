/*
 * Reacts to the Confirmed action by asking the owner's effect handler to start. It passes the
 * workout, trainings, versioned content, challenges and app-mode lifecycle state read from the
 * global state.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * See [WorkoutEffectHandler.handleStart].
 */
internal class SessionEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<Confirmed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: Confirmed,
        globalState: GlobalState) {


        with(owner.effectHandler) {
            // The focus-load argument is computed from the whole global state by
            // resolveFendaDexState, not read from one field. PlaybackReducer also handles
            // Confirmed, ending the ongoing workout.
            handleStart(
                workoutState = globalState.activeWorkoutState,
                trainingsState = globalState.trainingsState,
                norteTixState = globalState.norteTixState.versionedContentState,
                challengesState = globalState.challengesState,
                lifecycleState = globalState.appModeLifecycleState,
                focusLoadState = resolveFendaDexState(globalState)
            )
        }
    }
}
