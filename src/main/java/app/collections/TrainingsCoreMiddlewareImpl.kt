/*
 * Implements the trainings middleware with two collaborators: an ActionDispatcher for follow-up
 * actions and a SoundActions that some calls are handed to. init dispatches
 * WorkoutListAction.Refresh, RecommendationsAction.Load and ActivityHistoryAction.Load, each only
 * for a slice still in its Initial state. unsaveWorkout dispatches a removal from the offline
 * index when the preview's current workout is a WorkoutSelectionState2.WorkoutLoadState.
 * clearTrainings, onRecommendationsInfoOpened, onRecommendationsScreenViewed,
 * onTrainingsScreenViewed, openRecoveryInfo and onSupportOpened are passed straight to
 * SoundActions under different names. Every other member returns Unit without touching either
 * collaborator.
 */
package app.collections

import app.redux.ActionDispatcher
import app.workout.offline.WorkoutListAction
import app.workout.offline.WorkoutListState
import braratix.NorteTixState2
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import user.User2 as User

/**
 * The trainings feature's work behind the trainings tab and the workout preview, written from the
 * handlers that call it: the first start asks for the slices still in their initial state, unsaving a workout
 * takes it out of the offline index; clearing, the recommendations' and recovery info and the screens' views are
 * the first commit's RecommendationsActionHandler's (requestPermission, onStop, onResume, reportAccess,
 * reportSource). The members whose name, action and state say nothing more do nothing.
 */
class TrainingsCoreMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val recommendations: SoundActions,
) : TrainingsCoreMiddleware {

    /**
     * Members written as = Unit return at once, ignoring their argument and dispatching nothing.
     */
    override suspend fun cancelCollectionDownloading(collectionsState: CollectionsState) = Unit

    override suspend fun cancelWorkoutDownloading(caltaTixState: CaltaTixState) = Unit

    override suspend fun changeDifficulty(caltaTixState: CaltaTixState) = Unit

    override suspend fun changeDuration(caltaTixState: CaltaTixState) = Unit

    override suspend fun changeEquipment(caltaTixState: CaltaTixState) = Unit

    override suspend fun changeIntensity(caltaTixState: CaltaTixState) = Unit

    override suspend fun clearTrainings() {
        // Passed on to SoundActions.requestPermission, which this call suspends on until it
        // returns; no state is involved.
        recommendations.requestPermission()
    }

    override suspend fun confirmProgramRegeneration(norteTixState: NorteTixState2) = Unit

    override suspend fun deleteDownloadedCollection(collectionsState: CollectionsState) = Unit

    override suspend fun deleteDownloadedWorkout(caltaTixState: CaltaTixState) = Unit

    override suspend fun dismissRecommendations() = Unit

    /**
     * Each slice is checked on its own, so a repeated call dispatches nothing for a slice in any
     * state other than Initial. For example, if only recommendationsState is still
     * WorkoutsLoadState2.Initial, only RecommendationsAction.Load goes out.
     */
    override suspend fun init(trainingsState: TrainingsState) {
        if (trainingsState.savedWorkoutsState is WorkoutListState.Initial) {
            // RefreshSavedWorkoutsHandler handles this action by calling loadOfflineWorkouts.
            actionDispatcher.dispatch(WorkoutListAction.Refresh)
        }
        if (trainingsState.recommendationsState is WorkoutsLoadState2.Initial) {
            actionDispatcher.dispatch(RecommendationsAction.Load)
        }
        // The three checks are independent, so one call can send out all three actions, in the
        // order saved workouts, recommendations, activity history.
        if (trainingsState.activityHistoryState is WorkoutsLoadState.Initial) {
            actionDispatcher.dispatch(ActivityHistoryAction.Load)
        }
    }

    override suspend fun loadCaltaTix(caltaTixState: CaltaTixState) = Unit

    override suspend fun onCollectionDownloadFinished(collectionsState: CollectionsState) = Unit

    override suspend fun onProgramDayClicked(norteTixState: NorteTixState2) = Unit

    override suspend fun onProgramDaySheetActionClicked(norteTixState: NorteTixState2) = Unit

    override suspend fun onProgramLocationChanged(norteTixState: NorteTixState2) = Unit

    override suspend fun onProgramLogout() = Unit

    override suspend fun onProgramWeekChanged(norteTixState: NorteTixState2) = Unit

    override suspend fun onProgramWorkoutSkipped(norteTixState: NorteTixState2) = Unit

    override suspend fun onProgramWorkoutStarted(norteTixState: NorteTixState2) = Unit

    /** The recommendations' info tapped (CaltaTixEvent.OpenRecommendationsInfo, ResetHandler): tracked, then the profile opens at it. */
    override suspend fun onRecommendationsInfoOpened() {
        // The call reduces to SoundActions.onStop, and nothing is dispatched here.
        recommendations.onStop()
    }

    override suspend fun onRecommendationsScreenViewed(
        trainingsCount: Int,
        completedTrainingsCount: Int,
        accessSource: HealthConnectAccessSource
    ) {
        // Both counts and the access source are forwarded to reportAccess unchanged and in the
        // same order.
        recommendations.reportAccess(trainingsCount, completedTrainingsCount, accessSource)
    }

    override suspend fun onTrainingsScreenViewed(accessSource: HealthConnectAccessSource) {
        // Only the access source is forwarded, to SoundActions.reportSource.
        recommendations.reportSource(accessSource)
    }

    override suspend fun onRecommendationsViewed(recommendationsState: WorkoutsLoadState2) = Unit

    override suspend fun onScreenClosed() = Unit

    override suspend fun onScreenOpened(user: User?) = Unit

    override suspend fun onScreenPaused() = Unit

    override suspend fun onScreenResumed(trainingsState: TrainingsState) = Unit

    override suspend fun openBurntCalories(activityHistoryState: WorkoutsLoadState) = Unit

    override suspend fun openCaltaTix(trainingsState: TrainingsState) = Unit

    override suspend fun openCollectionPreview(collectionsState: CollectionsState) = Unit

    override suspend fun openEquipment(caltaTixState: CaltaTixState) = Unit

    override suspend fun openExercise(caltaTixState: CaltaTixState) = Unit

    override suspend fun openExercises(activityHistoryState: WorkoutsLoadState) = Unit

    override suspend fun openProgramInfo() = Unit

    override suspend fun openRecommendation(recommendationsState: WorkoutsLoadState2) = Unit

    override suspend fun openRecoveryInfo() {
        // Passed on as SoundActions.onResume, with no state.
        recommendations.onResume()
    }

    /** The trainings tab's support (OpenSupport, ConsentHandler): the support deep link. */
    override suspend fun onSupportOpened(trainingsState: TrainingsState) {
        // The whole TrainingsState goes to SoundActions.applySettings unchanged.
        recommendations.applySettings(trainingsState)
    }

    override suspend fun openRegistration() = Unit

    override suspend fun openSettings(caltaTixState: CaltaTixState) = Unit

    override suspend fun requestProgramRegeneration(norteTixState: NorteTixState2) = Unit

    override suspend fun resetProgram() = Unit

    override suspend fun restartWorkout(caltaTixState: CaltaTixState) = Unit

    override suspend fun selectProgramGoal(norteTixState: NorteTixState2) = Unit

    override suspend fun selectProgramLevel(norteTixState: NorteTixState2) = Unit

    override suspend fun shareWorkout(caltaTixState: CaltaTixState) = Unit

    override suspend fun startCollectionDownloading(collectionsState: CollectionsState) = Unit

    override suspend fun startWorkoutDownloading(caltaTixState: CaltaTixState) = Unit

    override suspend fun submitProgramOnboarding(norteTixState: NorteTixState2) = Unit

    override suspend fun swapExercise(caltaTixState: CaltaTixState) = Unit

    override suspend fun syncBurntCaloriesToHealthConnect() = Unit

    override suspend fun syncExercisesToHealthConnect() = Unit

    override suspend fun toggleCoolDown(caltaTixState: CaltaTixState) = Unit

    override suspend fun toggleSounds(workoutSoundsState: AudioSettingsState) = Unit

    override suspend fun toggleWarmUp(caltaTixState: CaltaTixState) = Unit

    override suspend fun unsaveWorkout(caltaTixState: CaltaTixState) {
        // Copying the value to a local val lets the is-check below smart-cast it, which a property
        // read might not allow.
        val workout = caltaTixState.currentWorkoutState
        // Only a loaded preview workout can be unsaved; for any other WorkoutSelectionState2 value
        // the call returns without dispatching.
        if (workout is WorkoutSelectionState2.WorkoutLoadState) {
            // For a loaded workout with workoutId 42, this dispatches
            // WorkoutListAction.RemoveFromOfflineIndex(42); updating the offline list itself is
            // left to that action's handler.
            actionDispatcher.dispatch(WorkoutListAction.RemoveFromOfflineIndex(workout.workoutId))
        }
    }
}
