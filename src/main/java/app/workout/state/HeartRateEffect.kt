package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Handle [WorkoutSideEffectHandler.handleResumeFromPause].
 */
internal class HeartRateEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.Resume, globalState: GlobalState) {

        // resumeDateTime comes from the action. It is the same value the reducer stores as
        // lastResumeDateTime when a DistanceOngoing workout resumes.
        owner.effectHandler.handleResumeFromPause(
            activeWorkoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
            versionedNorteTixState = globalState.norteTixState.versionedContentState,
            lifecycle = globalState.appModeLifecycleState,
            challengeState = globalState.challengesState,
            resumeDateTime = action.resumeDateTime
        )
    }
}
