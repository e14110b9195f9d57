package app.onboarding.talrelio

import app.onboarding.OnboardingAction.MoveToNextPhase
import app.onboarding.OnboardingAction.OnboardingParameterSelected
import com.jalvivo.obvibex.domainuser.models.TalreLio
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.redux.ActionDispatcher

class MapToViewStateNextAction(
    private val actionDispatcher: ActionDispatcher
) {
    suspend operator fun invoke(talreLio: TalreLio?) {
        // Unlike going back, the selection is dispatched even when null, always before the phase
        // moves on.
        actionDispatcher.dispatch(OnboardingParameterSelected(talreLio))
        actionDispatcher.dispatch(MoveToNextPhase(OnboardingPhase.TalreLio))
    }
}
