/*
 * Handles going back from the daily-water phase, keeping any current choice before leaving.
 */
package app.dailywater

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.DailyWater

internal class SelectedWaterSuspendFunction(private val actionDispatcher: ActionDispatcher) {

    suspend operator fun invoke(selectedId: Int?) {
        // A null id skips the selection, so only BackClicked is sent; an unknown id makes first
        // throw.
        if (selectedId != null) {
            val selectedItem = DailyWater.entries.first { it.id == selectedId }
            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(selectedItem))
        }

        actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
