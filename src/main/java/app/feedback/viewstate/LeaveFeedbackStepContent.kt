/*
 * Chooses which Compose dialog to show for the current leave-feedback step. RATE_US shows
 * RateUsDialog with back and rate callbacks plus a subtitle flag, and PUT_FEEDBACK shows
 * RateUsPositiveDialog with one click callback. Every callback is built from the shared view state
 * and coroutine scope held by this class.
 */
package app.feedback.viewstate

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import mealplan.home.DispatchAction
import app.sync.StateScopeAction
import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import kotlinx.coroutines.CoroutineScope

class LeaveFeedbackStepContent(
    private val state: LeaveFeedbackViewState,
    private val onStepChanged: (LeaveFeedbackStep) -> Unit,
    private val scope: CoroutineScope
) {

    /**
     * The AnimatedContentScope argument is not read here; only `step` decides what is drawn.
     */
    @Composable
    operator fun invoke(
        content: AnimatedContentScope,
        step: LeaveFeedbackStep
    ) {
        when (step) {
            LeaveFeedbackStep.RATE_US -> RateUsDialog(
                onBackClick = remember(state, onStepChanged, scope) {
                    LeaveFeedbackDismissAction(state, onStepChanged, scope)
                },
                onRateUsClick = remember(scope, state) {
                    DispatchAction(
                        1,
                        state,
                        scope
                    )
                },
                shouldShowFeedbackSubtitle = state.shouldShowFeedbackSubtitle
            )
            LeaveFeedbackStep.PUT_FEEDBACK -> RateUsPositiveDialog(
                onClick = remember(scope, state) {
                    StateScopeAction(
                        3,
                        scope,
                        state
                    )
                }
            )
        }
    }
}
