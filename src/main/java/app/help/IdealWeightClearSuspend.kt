/*
 * Suspend callback that sends a non-null ideal-weight choice as the selected onboarding parameter,
 * then dispatches a back click.
 */
package app.help

import com.jalvivo.obvibex.domainuser.models.LastTimeIdealWeight
import app.onboarding.OnboardingAction

class IdealWeightClearSuspend(
    private val params: IdealWeightMapperParams
) : suspend (LastTimeIdealWeight?) -> Unit {

    override suspend fun invoke(parameter: LastTimeIdealWeight?) {
        if (parameter != null) {
            params.actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(parameter))
        }

        // This runs even when parameter is null, so back navigation never depends on a selection.
        params.actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
