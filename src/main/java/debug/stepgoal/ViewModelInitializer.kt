package debug.stepgoal

import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import com.jalvivo.obvibex.bracelets.screen.debug.stepGoal.BandDebugStepGoalFragment
import com.jalvivo.obvibex.mealplan.screens.launch.MealPlanLaunchFragment
import common.viewmodel.SimpleViewModelProviderFactory

// Type 0 creates the step goal view model, any other type returns the meal plan launch factory
class ViewModelInitializer(val owner: ComposeFragment, val type: Int) : () -> Any {
    /**
     * Each branch casts owner to a fixed fragment class. An owner that doesn't match type fails
     * with ClassCastException when invoked, not when constructed.
     */
    override fun invoke(): Any = when (type) {
        0 -> {
            val fragment = owner as BandDebugStepGoalFragment
            ViewModelProvider(fragment, SimpleViewModelProviderFactory(fragment.viewModelProvider))[BandDebugStepGoalViewModel::class.java]
        }
        else -> SimpleViewModelProviderFactory((owner as MealPlanLaunchFragment).viewModelProvider)
    }
}
