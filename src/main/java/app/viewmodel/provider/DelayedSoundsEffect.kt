/*
 * Runs for each value of the store's elapsed-time flow, which configure collects through
 * collectWhileInState while the active workout is FitnessOngoing. Each run calls resumeTimer with
 * the checked workout, the estimate and the loaded user. Besides the usual load and FitnessOngoing
 * checks, it also needs the user properties to be Loaded.
 */
package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.miberio.dsl.EffectHandler
import profilesync.LoadState as UserLoadState
import app.dagger.factories.WorkoutState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class DelayedSoundsEffect(
    private val store: WorkoutSoundsStore,
) : EffectHandler<Long, GlobalState> {

    override suspend fun handle(data: Long, state: GlobalState) {
        val trainingsState = state.trainingsState
        val loadState = trainingsState.caltaTixState.currentWorkoutState
        val activeWorkoutState = state.activeWorkoutState
        if (loadState !is WorkoutLoadState.Loaded) return
        val caltaTix = loadState.caltaTix
        if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
            caltaTix !is WorkoutEstimate.FitnessEstimate
        ) return
        val userLoadState = state.userState.userPropertiesState
        // The store's Pause handler passes a null user in this case, but here a not-yet-loaded
        // user skips the call entirely.
        if (userLoadState !is UserLoadState.Loaded) return
        store.fitnessWorkoutMiddleware.resumeTimer(
            workoutState = activeWorkoutState,
            fitnessWorkoutModel = caltaTix,
            pridaTroState = state.pridaTroState,
            trainingsState = trainingsState,
            remoteConfigState = state.remoteConfigState,
            userState = userLoadState.user,
        )
    }
}
