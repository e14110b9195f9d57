/*
 * Suspend callback that, for a non-null ideal-weight choice, dispatches the selection and then a
 * move past the IdealWeight phase.
 */
package app.help

import com.jalvivo.obvibex.domainuser.models.LastTimeIdealWeight
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.OnboardingAction

class IdealWeightDispatchSuspend(
    private val params: IdealWeightMapperParams
) : suspend (LastTimeIdealWeight?) -> Unit {

    override suspend fun invoke(parameter: LastTimeIdealWeight?) {
        // A null choice dispatches nothing, so the phase cannot advance without a selection.
        if (parameter == null) return
        params.actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(parameter))
        // Sent after the selection, so the chosen value is dispatched before the phase advance.
        params.actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.IdealWeight))
    }
}
