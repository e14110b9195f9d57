/*
 * Decides whether a distance workout runs in treadmill mode by combining a feature flag, the place
 * toggle and the workout's completeness. The preview check unwraps the loaded workout and hands
 * distance trainings to the core check.
 */
package app.workout.preview

import app.collections.WorkoutSelectionState2
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle

object TreadmillDistanceChecks {

    /**
     * All three conditions must hold, and the feature flag is evaluated first. A null toggle never
     * equals Treadmill, so it gives false.
     */
    internal fun isTreadmillDistanceEnabled(
        workout: Training.DistanceTraining,
        toggle: WorkoutPlaceToggle?,
        featureAccessState: FeatureAccessState
    ): Boolean = featureAccessState.isEnabled(Feature.DISTANCE_WORKOUT_TREADMILL_TOGGLE) &&
        toggle == WorkoutPlaceToggle.Treadmill && workout.isComplete

    fun isTreadmillDistanceEnabledForPreview(
        caltaTixState: WorkoutSelectionState2.WorkoutLoadState.Loaded,
        featureAccessState: FeatureAccessState
    ): Boolean {
        // Fitness trainings always give false, and the when has no else, so a new Training case
        // must be handled here before it compiles.
        return when (val training = caltaTixState.caltaTix.workout) {
            is Training.DistanceTraining -> isTreadmillDistanceEnabled(
                training,
                caltaTixState.place,
                featureAccessState
            )
            is Training.FitnessTraining -> false
        }
    }
}
