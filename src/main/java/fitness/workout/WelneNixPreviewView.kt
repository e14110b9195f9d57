/*
 * Bundles a WelneNixEntity with its distance exercise views and its warm-up and cool-down phase
 * previews.
 */
package fitness.workout

import app.workout.distance2.DistanceExerciseView
import ixvaren.FitnessPhasePreviewView as FitnessPhasePreview

data class WelneNixPreviewView(
    val workout: WelneNixEntity,
    val exercises: List<DistanceExerciseView>,
    val warmUpFitnessPhase: List<FitnessPhasePreview>,
    val coolDownFitnessPhase: List<FitnessPhasePreview>,
)
