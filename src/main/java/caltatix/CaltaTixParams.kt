package caltatix

import com.jalvivo.obvibex.domaintrainings.models.TrainingType

/**
 * What the workout screen is opened with: the workout, its training type, and when the source
 * that opened it was created.
 */
data class CaltaTixParams(
    val workoutId: Int,
    val trainingType: TrainingType,
    val sourceTimestamp: Long,
)
