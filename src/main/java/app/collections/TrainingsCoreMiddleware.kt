/*
 * Every member is a suspending call that returns Unit, so no member hands a result back to its
 * caller. Most members take one slice of the trainings state, such as CaltaTixState for the
 * preview, CollectionsState, NorteTixState2 for the personal program or AudioSettingsState. The
 * ReduceHandlers in this package pick that slice out of GlobalState before they call. A few
 * members take plain values instead: counts and a HealthConnectAccessSource for screen views, a
 * nullable user on opening, or nothing at all.
 */
package app.collections

import braratix.NorteTixState2
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import user.User2 as User

/**
 * What the trainings tab and the workout preview ask of the trainings feature: the screen's life, the
 * preview's workout and settings, downloads, the personal program, recommendations and Health Connect sync.
 */
interface TrainingsCoreMiddleware {
    /**
     * The cancel and delete members for downloads take the same slice as the matching start
     * members: collectionsState for collections and caltaTixState for a single workout.
     */
    suspend fun cancelCollectionDownloading(collectionsState: CollectionsState)
    suspend fun cancelWorkoutDownloading(caltaTixState: CaltaTixState)
    suspend fun changeDifficulty(caltaTixState: CaltaTixState)
    suspend fun changeDuration(caltaTixState: CaltaTixState)
    suspend fun changeEquipment(caltaTixState: CaltaTixState)
    suspend fun changeIntensity(caltaTixState: CaltaTixState)
    suspend fun clearTrainings()
    suspend fun confirmProgramRegeneration(norteTixState: NorteTixState2)
    suspend fun deleteDownloadedCollection(collectionsState: CollectionsState)
    suspend fun deleteDownloadedWorkout(caltaTixState: CaltaTixState)
    suspend fun dismissRecommendations()
    /**
     * init receives the whole TrainingsState, and TrainingsCoreMiddlewareImpl uses it to dispatch
     * a load for each slice still in its initial state.
     */
    suspend fun init(trainingsState: TrainingsState)
    suspend fun loadCaltaTix(caltaTixState: CaltaTixState)
    suspend fun onCollectionDownloadFinished(collectionsState: CollectionsState)
    suspend fun onProgramDayClicked(norteTixState: NorteTixState2)
    suspend fun onProgramDaySheetActionClicked(norteTixState: NorteTixState2)
    suspend fun onProgramLocationChanged(norteTixState: NorteTixState2)
    suspend fun onProgramLogout()
    suspend fun onProgramWeekChanged(norteTixState: NorteTixState2)
    suspend fun onProgramWorkoutSkipped(norteTixState: NorteTixState2)
    suspend fun onProgramWorkoutStarted(norteTixState: NorteTixState2)
    suspend fun onRecommendationsInfoOpened()
    /**
     * TrainingsCoreMiddlewareImpl passes both counts through unchanged to
     * SoundActions.reportAccess.
     */
    suspend fun onRecommendationsScreenViewed(
        trainingsCount: Int,
        completedTrainingsCount: Int,
        accessSource: HealthConnectAccessSource
    )
    suspend fun onTrainingsScreenViewed(accessSource: HealthConnectAccessSource)
    suspend fun onRecommendationsViewed(recommendationsState: WorkoutsLoadState2)
    suspend fun onScreenClosed()
    suspend fun onSupportOpened(trainingsState: TrainingsState)
    /**
     * user is nullable, so every implementation has to accept a screen opened with no user.
     */
    suspend fun onScreenOpened(user: User?)
    suspend fun onScreenPaused()
    suspend fun onScreenResumed(trainingsState: TrainingsState)
    suspend fun openBurntCalories(activityHistoryState: WorkoutsLoadState)
    suspend fun openCaltaTix(trainingsState: TrainingsState)
    suspend fun openCollectionPreview(collectionsState: CollectionsState)
    suspend fun openEquipment(caltaTixState: CaltaTixState)
    suspend fun openExercise(caltaTixState: CaltaTixState)
    suspend fun openExercises(activityHistoryState: WorkoutsLoadState)
    suspend fun openProgramInfo()
    suspend fun openRecommendation(recommendationsState: WorkoutsLoadState2)
    suspend fun openRecoveryInfo()
    suspend fun openRegistration()
    suspend fun openSettings(caltaTixState: CaltaTixState)
    suspend fun requestProgramRegeneration(norteTixState: NorteTixState2)
    suspend fun resetProgram()
    suspend fun restartWorkout(caltaTixState: CaltaTixState)
    suspend fun selectProgramGoal(norteTixState: NorteTixState2)
    suspend fun selectProgramLevel(norteTixState: NorteTixState2)
    suspend fun shareWorkout(caltaTixState: CaltaTixState)
    suspend fun startCollectionDownloading(collectionsState: CollectionsState)
    suspend fun startWorkoutDownloading(caltaTixState: CaltaTixState)
    suspend fun submitProgramOnboarding(norteTixState: NorteTixState2)
    suspend fun swapExercise(caltaTixState: CaltaTixState)
    /**
     * The two Health Connect sync members take no state; RequestReadPermissionHandler calls
     * syncExercisesToHealthConnect only once the read permission is true.
     */
    suspend fun syncBurntCaloriesToHealthConnect()
    suspend fun syncExercisesToHealthConnect()
    suspend fun toggleCoolDown(caltaTixState: CaltaTixState)
    suspend fun toggleSounds(workoutSoundsState: AudioSettingsState)
    suspend fun toggleWarmUp(caltaTixState: CaltaTixState)
    /**
     * unsaveWorkout gets the preview slice, and TrainingsCoreMiddlewareImpl reads the workout id
     * from its currentWorkoutState.
     */
    suspend fun unsaveWorkout(caltaTixState: CaltaTixState)
}
