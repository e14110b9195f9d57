package app.goals.ui

import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.goal.CalorieTrackerDailyGoalFragmentNew
import com.jalvivo.obvibex.featurescales.screens.consent.scale.ScaleConsentFragment
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelFactoryProvider(
    private val owner: ComposeFragment,
    private val kind: Int
) : () -> SimpleViewModelProviderFactory<*> {
    // kind 0 serves the scale consent screen, any other value the calorie tracker daily goal screen
    override fun invoke() = when (kind) {
        // The cast throws ClassCastException unless kind matches the owner's fragment class, so
        // both must be chosen together.
        0 -> SimpleViewModelProviderFactory((owner as ScaleConsentFragment).viewModelProvider)
        else -> SimpleViewModelProviderFactory((owner as CalorieTrackerDailyGoalFragmentNew).viewModelProvider)
    }
}
