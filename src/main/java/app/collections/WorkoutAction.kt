/*
 * Defines the closed set of workout screen events as a sealed interface extending ViewEvent, so a
 * `when` over WorkoutAction is checked for exhaustiveness by the compiler. Events with a payload
 * are data classes compared by value, and events without one are data objects, each a single
 * shared instance. Adding a variant forces every exhaustive `when` over this type to handle it.
 */
package app.collections

import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import app.workout.model.StoreEquipmentItem
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.model.WorkoutKit
import com.jalvivo.obvibex.domaintrainings.models.Exercise.FitnessExercise
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource

sealed interface WorkoutAction : ViewEvent {
    /**
     * Carries the workout id and training type together with a timestamp value, all fixed when the
     * event is built.
     */
    data class Initialize(
        val workoutId: Int,
        val trainingType: TrainingType,
        val sourceTimestamp: Long
    ) : WorkoutAction

    data object Viewed : WorkoutAction
    /**
     * The loaded WorkoutEstimate travels under the name caltaTix.
     */
    data class Loaded(val caltaTix: WorkoutEstimate) : WorkoutAction
    data class Error(val error: Throwable) : WorkoutAction
    data object Load : WorkoutAction
    data class ViewedLinkedEquipment(val item: StoreEquipmentItem) : WorkoutAction
    data class EquipmentShopBannerViewed(val equipment: WorkoutKit) : WorkoutAction
    data object BackClicked : WorkoutAction
    data class PlaceSelected(val place: WorkoutPlaceToggle) : WorkoutAction

    data class SetStartWithWarmUp(val enabled: Boolean) : WorkoutAction
    data class SetEndWithCoolDown(val enabled: Boolean) : WorkoutAction

    /**
     * The four start variants below all carry only a WorkoutStartSource, so the variant type
     * itself is what tells them apart.
     */
    data class StartNorteTixWorkout(
        val source: WorkoutStartSource,
    ) : WorkoutAction

    data class StartRecommendationWorkout(val source: WorkoutStartSource) : WorkoutAction

    data class StartChallengeWorkout(val source: WorkoutStartSource) : WorkoutAction

    data class StartCollectionWorkout(val source: WorkoutStartSource) : WorkoutAction

    data class StartScreenSharing(val source: ScreenSharingSource) : WorkoutAction
    data class ScreenSharingTooltipClosed(val byButton: Boolean) : WorkoutAction
    data object ScreenSharingTooltipViewed : WorkoutAction

    /**
     * Bundles the workout id and a visible fraction with the kit, so a handler does not need to
     * look these up.
     */
    data class EquipmentShopBannerClicked(
        val equipment: WorkoutKit,
        val workoutId: Int,
        val visibleFraction: Float
    ) : WorkoutAction

    data class OpenEquipmentStore(
        val item: StoreEquipmentItem,
        val visibleFraction: Float,
    ) : WorkoutAction

    data object DalbeFenClicked : WorkoutAction
    data object CloseDalbeFen : WorkoutAction

    data class Preload(val workoutId: Int, val type: TrainingType) : WorkoutAction

    /**
     * navigationOptions defaults to null, so callers may leave it out.
     */
    data class OpenCaltaTix(
        val workoutId: Int,
        val trainingType: TrainingType,
        val caltaTixSourceTimestamp: Long,
        val caltaTixSource: WorkoutSource,
        val navigationOptions: NavigationOptions? = null,
    ) : WorkoutAction

    data class DeleteDownloadedWorkout(val metadata: WorkoutCacheItemMetadata) : WorkoutAction

    data class StartWorkoutDownloading(
        val collectionWorkoutListItem: CollectionWorkoutListItem,
        val collection: TrainingCollection,
    ) : WorkoutAction

    /**
     * Repeats the list item and collection from StartWorkoutDownloading and adds the cache
     * metadata.
     */
    data class CancelWorkoutDownloading(
        val metadata: WorkoutCacheItemMetadata,
        val collectionWorkoutListItem: CollectionWorkoutListItem,
        val collection: TrainingCollection,
    ) : WorkoutAction

    /**
     * Has the same payload as the specific start variants above but is a separate case that must
     * be matched on its own.
     */
    data class StartWorkout(val source: WorkoutStartSource) : WorkoutAction

    data class OpenExerciseDetails(
        val exercise: FitnessExercise,
    ) : WorkoutAction

    /**
     * These four variants share OpenExerciseDetails' payload, and each is matched as its own case.
     */
    data class OpenRecommendationExercise(val exercise: FitnessExercise) : WorkoutAction
    data class OpenNorteTixExercise(val exercise: FitnessExercise) : WorkoutAction
    data class OpenCollectionExercise(val exercise: FitnessExercise) : WorkoutAction
    data class OpenChallengeExercise(val exercise: FitnessExercise) : WorkoutAction

}
