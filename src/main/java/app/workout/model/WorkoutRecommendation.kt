/*
 * An immutable summary of one recommended workout. Its level, activity type and training type
 * reuse the trainings domain enums, alongside its id, title, image URL, duration and equipment
 * flag.
 */
package app.workout.model

import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutLevel
import java.time.Duration

data class WorkoutRecommendation(
    val workoutId: Int,
    val title: String,
    val imageUrl: String,
    val duration: Duration,
    val level: WorkoutLevel,
    val activityType: ActivityType,
    val trainingType: TrainingType,
    val hasEquipment: Boolean
)
