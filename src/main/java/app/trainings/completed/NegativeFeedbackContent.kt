/*
 * Renders the feedback button for WorkoutFeedback.Negative inside an animated-visibility scope.
 * The button's action is built around the MutableState shared with the caller, which holds the
 * chosen feedback.
 */
package app.trainings.completed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibilityScope
import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback

internal class NegativeFeedbackContent(
    private val onFeedbackAction: MutableState<WorkoutFeedback?>
) {

    @Composable
    fun AnimatedVisibilityScope.content() {
        val feedback = WorkoutFeedback.Negative
        // remember keeps one action instance across recompositions, so the button is not handed a
        // new callback object on every recomposition.
        val action = remember { SetNegativeFeedbackAction(onFeedbackAction) }
        feedbackButton(feedback, action)
    }
}
