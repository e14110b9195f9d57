/*
 * Dispatches the given TalreLio as OnboardingParameterSelected when it is non-null, then always
 * dispatches BackClicked, in that order.
 */
package app.onboarding.talrelio

import app.onboarding.OnboardingAction.BackClicked
import app.onboarding.OnboardingAction.OnboardingParameterSelected
import com.jalvivo.obvibex.domainuser.models.TalreLio
import app.redux.ActionDispatcher

class MapToViewStateLoadedAction(
    private val actionDispatcher: ActionDispatcher
) {
    suspend operator fun invoke(talreLio: TalreLio?) {
        // A null input dispatches only BackClicked.
        talreLio?.let {
            actionDispatcher.dispatch(OnboardingParameterSelected(it))
        }
        actionDispatcher.dispatch(BackClicked)
    }
}
