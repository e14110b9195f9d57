/*
 * Picks a treadmill-mode label for a loaded workout preview. Non-distance workouts get "none", and
 * an incomplete distance workout or a disabled treadmill-toggle feature gets "only_outdoor".
 * Otherwise TreadmillDistanceChecks decides between "treadmill" and "outdoor".
 */
package app.analytics.payload

import app.collections.WorkoutSelectionState2
import app.factories6.FeatureAccessState
import app.workout.preview.TreadmillDistanceChecks
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.featureflags.domain.model.Feature

class WorkoutModeResolver(
    private val treadmillModeResolver: TreadmillDistanceChecks,
) {

    fun resolveTreadmillMode(
        caltaTixState: WorkoutSelectionState2.WorkoutLoadState.Loaded,
        featureAccessState: FeatureAccessState,
    ): String {
        val caltaTix = caltaTixState.caltaTix.workout
        return when {
            caltaTix !is Training.DistanceTraining -> "none"
            // Past the first branch, caltaTix is smart-cast to DistanceTraining, which makes
            // isComplete available.
            !caltaTix.isComplete || !featureAccessState.isEnabled(Feature.DISTANCE_WORKOUT_TREADMILL_TOGGLE) -> {
                "only_outdoor"
            }
            // This check is reached only for a complete distance workout with the toggle feature
            // enabled.
            treadmillModeResolver.isTreadmillDistanceEnabledForPreview(caltaTixState, featureAccessState) -> {
                "treadmill"
            }
            else -> {
                "outdoor"
            }
        }
    }
}
