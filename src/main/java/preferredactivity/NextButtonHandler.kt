package preferredactivity

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

/** The preferred activity screen's next: stores the picked activities, then leaves the phase (as ViewStateEmitter does for back). */
class NextButtonHandler(
    private val sink: ActionDispatcher,
    private val mapper: PreferredActivityViewStateMapper,
) : suspend (Set<Int>) -> Unit {
    override suspend fun invoke(selectedIds: Set<Int>) {
        sink.dispatch(OnboardingAction.OnboardingParameterSelected(mapper.toParameter(selectedIds)))
        sink.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.PreferredActivity))
    }
}
