/*
 * Holds everything one activity card needs to render: title and subtitle, image, step counts with
 * a progress fraction, activity type, completion flag, optional duration and read time, equipment,
 * and two optional click actions.
 */
package app.tortatia.progress

import actions.ActionFlow
import app.workout.model.EquipmentItem
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType
import java.time.Duration

/**
 * progress is stored as given rather than computed from the step counts, and subtitle is the only
 * field with a default.
 */
data class ActivityProps(
    val title: String?,
    val imageUrl: String,
    val currentSteps: Int,
    val goalSteps: Int,
    val progress: Float,
    val activityType: ChallengeActivityType,
    val isCompleted: Boolean,
    val duration: Duration?,
    val equipment: List<EquipmentItem>,
    val subtitle: String? = null,
    val readTimeMinutes: Int?,
    val onActivityClick: ActionFlow<suspend () -> Unit>?,
    val onButtonClick: ActionFlow<suspend () -> Unit>?
)
