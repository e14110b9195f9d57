/*
 * A view event that carries what the CaltaTix view needs for one workout: its id, title, type and
 * length, plus the challenge and challenge day it belongs to.
 */
package app.collections

import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import java.time.Duration

data class OpenCaltaTix(
    val workoutId: Int,
    val workoutTitle: String,
    val trainingType: TrainingType,
    val duration: Duration,
    val challengeId: Int,
    val challengeName: String,
    val challengeDay: String
) : ViewEvent
