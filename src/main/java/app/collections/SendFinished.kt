/*
 * A view event that pairs a finished training with its progress statistics.
 */
package app.collections

import app.dagger.factories.WorkoutProgress
import com.jalvivo.obvibex.domaintrainings.models.Training

data class SendFinished(val workout: Training, val statistics: WorkoutProgress) : ViewEvent
