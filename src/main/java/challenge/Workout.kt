/*
 * Pairs a workout's numeric id with its TrainingType from the trainings domain.
 */
package challenge

import com.jalvivo.obvibex.domaintrainings.models.TrainingType

data class Workout(val id: Int, val type: TrainingType)
