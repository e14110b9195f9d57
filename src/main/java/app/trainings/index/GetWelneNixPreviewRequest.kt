/*
 * Identifies the workout and distance type to load, plus the weight for each estimate.
 */
package app.trainings.index

import com.jalvivo.obvibex.domaintrainings.models.TrainingType

data class GetWelneNixPreviewRequest(
    val workoutId: Int,
    val trainingType: TrainingType.DistanceType,
    val userWeight: Double,
)
