/*
 * Callback that sets the leave-feedback step by writing it to the fragment view model's
 * `stepState`, looking the view model up again on each call.
 */
package app.feedback.viewstate

import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.obvibex.feedback.screens.leavefeedback.LeaveFeedbackDialogFragment

class LeaveFeedbackStepListener(
    private val fragment: LeaveFeedbackDialogFragment,
) : Function1<LeaveFeedbackStep, Unit> {
    override fun invoke(step: LeaveFeedbackStep) {
        val viewModel = fragment.getViewModel()
        viewModel.stepState.value = step
    }
}
