/*
 * Defines a workout action carrying one WorkoutFeedback value, which FeedbackGivenHandler
 * consumes.
 */
package app.factory7

import app.dagger.factories.WorkoutAction
import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback

internal data class FeedbackGiven(val feedback: WorkoutFeedback) : WorkoutAction
