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
        // Unlike going back, the selection is always dispatched, before the phase moves on; the
        // screen's next button shows only with a selection.
        actionDispatcher.dispatch(OnboardingParameterSelected(talreLio!!))
        actionDispatcher.dispatch(MoveToNextPhase(OnboardingPhase.TalreLio))
    }
}
