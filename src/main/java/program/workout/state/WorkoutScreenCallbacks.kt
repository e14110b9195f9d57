package program.workout.state

import app.collections.CollectionsState
import app.collections.NavigationOptions
import app.collections.TrainingsState
import app.collections.CaltaTixState
import app.collections.WorkoutsLoadState
import app.di.factory4.PridaTroState
import app.factories6.FeatureAccessState
import app.lifecycle3.LifecycleState
import app.remoteconfig2.RemoteConfigState
import app.workout.model.StoreEquipmentItem
import app.workout.model.WorkoutKit
import challenges.ChallengesState
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource
import devicesettings.WorkoutLocaleState
import braratix.NorteTixState
import braratix.ProgramProgressState
import profilesync.LoadState
import purchase.flow.PurchaseFlowState
import stepTracker.availability.AvailabilityState
import user.User2 as User

/**
 * Declares the operations a workout screen can trigger, from loading a program day and selecting a
 * workout to starting, tracking and closing a training session. Most operations are suspend
 * functions that take the state slices they use as parameters, so callers pass current snapshots
 * on each call. Only setPreviewMode and setLoading are plain functions that can be called outside
 * a coroutine.
 */
interface WorkoutScreenCallbacks {
    fun setPreviewMode(isInPreview: Boolean)
    suspend fun loadProgramDay(day: Int, trainingType: TrainingType, user: User)
    /**
     * Takes LoadState.Loaded rather than LoadState, so the caller must already hold a loaded state
     * before restoring.
     */
    suspend fun restoreState(caltaTixState: CaltaTixState, currentCollection: CollectionsState, loadState: LoadState.Loaded)
    suspend fun showCollection(source: CollectionDetailsSource?)
    /**
     * The collection details source is nullable, as in showCollection and onCollectionLoaded.
     */
    suspend fun launchCollection(caltaTixState: CaltaTixState, featureAccessState: FeatureAccessState, availabilityState: AvailabilityState, startSource: WorkoutStartSource, source: CollectionDetailsSource?)
    suspend fun loadTrainingItem(exercise: Exercise.FitnessExercise, caltaTixState: CaltaTixState)
    suspend fun startTrainingSession(caltaTixState: CaltaTixState, collectionsState: CollectionsState, appModeLifecycleState: LifecycleState, featureAccessState: FeatureAccessState, deviceSettingsState: WorkoutLocaleState, source: WorkoutStartSource)
    /**
     * Starting from a plan takes program state and program progress, where the other start
     * variants take collections or workouts load state.
     */
    suspend fun startWorkoutFromPlan(caltaTixState: CaltaTixState, norteTixState: NorteTixState, norteTixProgressState: ProgramProgressState, appModeLifecycleState: LifecycleState, featureAccessState: FeatureAccessState, deviceSettingsState: WorkoutLocaleState, source: WorkoutStartSource)
    /**
     * Same parameters as startWorkout, so callers choose between the two by name only.
     */
    suspend fun startWorkoutAsync(caltaTixState: CaltaTixState, activityHistoryState: WorkoutsLoadState, appModeLifecycleState: LifecycleState, featureAccessState: FeatureAccessState, deviceSettingsState: WorkoutLocaleState, source: WorkoutStartSource)
    suspend fun startWorkout(caltaTixState: CaltaTixState, activityHistoryState: WorkoutsLoadState, appModeLifecycleState: LifecycleState, featureAccessState: FeatureAccessState, deviceSettingsState: WorkoutLocaleState, source: WorkoutStartSource)
    suspend fun addTraining(trainingExercise: Exercise.FitnessExercise, norteTixState: NorteTixState, caltaTixState: CaltaTixState)
    suspend fun removeTraining(trainingExercise: Exercise.FitnessExercise, currentCollection: CollectionsState, caltaTixState: CaltaTixState)
    /**
     * programDay is a Long here while loadProgramDay takes its day as an Int.
     */
    suspend fun selectWorkout(workoutId: Int, trainingType: TrainingType, programDay: Long, from: NavigationOptions?)
    suspend fun showWorkoutDialog(trainingsState: TrainingsState, norteTixState: NorteTixState, storeEquipmentItem: StoreEquipmentItem, challengesState: ChallengesState)
    suspend fun onBackPressed()

    /**
     * visibleFraction is a Float passed alongside the workout id and equipment kit.
     */
    suspend fun updateProgress(equipment: WorkoutKit, workoutId: Int, trainingsState: TrainingsState, norteTixState: NorteTixState, billingState: PurchaseFlowState, challengesState: ChallengesState, visibleFraction: Float)
    suspend fun updateScore(trainingsState: TrainingsState, norteTixState: NorteTixState, billingState: PurchaseFlowState, collectionDetailsSource: StoreEquipmentItem, challengesState: ChallengesState, replaceExerciseId: Float)
    suspend fun showCompletion(trainingsState: TrainingsState, norteTixState: NorteTixState)

    suspend fun showScreenSharing(source: ScreenSharingSource, soundsSettings: WorkoutLocaleState, currentTrainingState: TrainingsState)
    suspend fun closeScreen(trainingsState: TrainingsState, norteTixState: NorteTixState)

    /**
     * byButton tells whether the collection load came from a button press.
     */
    suspend fun onCollectionLoaded(byButton: Boolean, collectionDetailsSource: CollectionDetailsSource?)
    suspend fun showTrainingDialog(workoutKit: WorkoutKit, trainingsState: TrainingsState, norteTixState: NorteTixState, challengesState: ChallengesState)
    suspend fun prepareSession(trainingsState: TrainingsState, norteTixState: NorteTixState, pridaTroState: PridaTroState, remoteConfigState: RemoteConfigState, workoutLocaleState: WorkoutLocaleState)
    suspend fun dismissProgress()

    fun setLoading(isLoading: Boolean)
}
