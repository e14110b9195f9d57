/*
 * Handles the Confirmed action by calling logWorkoutEvent on the store's fitnessWorkoutMiddleware,
 * the same call the store makes for Viewed. Here the active workout must be
 * Progress.FitnessProgress rather than FitnessOngoing, and the state handed on is its
 * lastProgress.
 */
package app.viewmodel.provider

import app.viewmodel.provider.Confirmed as ConfirmedAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.miberio.dsl.ReduceHandler
import app.dagger.factories.WorkoutState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class SoundsVolumeEffect(
    private val store: WorkoutSoundsStore,
) : ReduceHandler<ConfirmedAction, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: ConfirmedAction,
        state: GlobalState,
    ) {
        val trainingsState = state.trainingsState
        val loadState = trainingsState.caltaTixState.currentWorkoutState
        val activeWorkoutState = state.activeWorkoutState
        if (loadState !is WorkoutLoadState.Loaded) return
        val caltaTix = loadState.caltaTix
        if (activeWorkoutState !is WorkoutState.Progress.FitnessProgress ||
            caltaTix !is WorkoutEstimate.FitnessEstimate
        ) return
        // Beyond the checked values, the call reads challengesState, appModeLifecycleState, the
        // result of resolveFendaDexState on the whole global state, and
        // deviceSettingsState.screenSharingState, which goes in as keepScreenOn; none of these is
        // checked here.
        store.fitnessWorkoutMiddleware.logWorkoutEvent(
            progressState = activeWorkoutState.lastProgress,
            workoutEstimate = caltaTix,
            trainingsState = trainingsState,
            userSettingsState = state.norteTixState.userSettings,
            challengesState = state.challengesState,
            appModeLifecycleState = state.appModeLifecycleState,
            fendaDexState = state.resolveFendaDexState(),
            keepScreenOn = state.deviceSettingsState.screenSharingState,
        )
    }
}
