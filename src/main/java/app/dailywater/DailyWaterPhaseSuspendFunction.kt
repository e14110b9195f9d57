/*
 * Records the chosen DailyWater entry as the onboarding parameter, then asks the flow to leave the
 * DailyWater phase.
 */
package app.dailywater

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.DailyWater
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class DailyWaterPhaseSuspendFunction(private val actionDispatcher: ActionDispatcher) {

    suspend operator fun invoke(selectedId: Int) {
        // first throws NoSuchElementException if no entry has this id.
        val selectedItem = DailyWater.entries.first { it.id == selectedId }
        actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(selectedItem))

        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.DailyWater))
    }
}
