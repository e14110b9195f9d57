/*
 * Renders the feedback button for WorkoutFeedback.Positive inside an animated-visibility scope.
 * Its action is an ActionFunction built over the caller's shared MutableState of the chosen
 * feedback, the same shape as the negative content.
 */
package app.trainings.completed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibilityScope
import app.preview.ActionFunction
import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback

internal class PositiveFeedbackContent(
        private val onFeedbackAction: MutableState<WorkoutFeedback?>
) {

    @Composable
    fun AnimatedVisibilityScope.content() {
        val feedback = WorkoutFeedback.Positive
        // remember keeps this ActionFunction stable across recompositions.
        val action = remember { ActionFunction(1, onFeedbackAction) }
        feedbackButton(feedback, action)
    }
}
