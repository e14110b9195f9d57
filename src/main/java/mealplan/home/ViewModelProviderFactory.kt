/*
 * Supplies a view model factory for a fragment chosen by kind. Kind 0 wraps a home meal plan
 * fragment's provider, and any other value wraps a feedback dialog's provider created for its
 * navigation details.
 */
package mealplan.home

import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.feedback.screens.leavefeedback.LeaveFeedbackDialogFragment
import com.jalvivo.obvibex.mealplan.screens.home.HomeMealPlanFragment
import viewmodel.InstanceViewModelFactory
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelProviderFactory(
    val fragment: Fragment,
    val kind: Int
) : () -> Any? {
    /**
     * The fragment must match kind, or the cast throws.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (fragment as HomeMealPlanFragment).viewModelProvider.run(::SimpleViewModelProviderFactory)
        }
        else -> {
            (fragment as LeaveFeedbackDialogFragment).viewModelProvider.create((fragment as LeaveFeedbackDialogFragment).navArgs.details).run(::InstanceViewModelFactory)
        }
    }
}
