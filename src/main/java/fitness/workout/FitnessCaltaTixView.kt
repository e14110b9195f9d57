package fitness.workout

import ixvaren.FitnessPhasePreviewView as FitnessPhasePreview

/**
 * Represents a combination of [FitnessWorkoutEntity] with its phases and optional [WorkoutSettingsEntity].
 */
data class FitnessCaltaTixView(
    val workout: FitnessWorkoutEntity,
    val phases: List<FitnessPhasePreview>,
    val workoutSettings: WorkoutSettingsEntity?
)
