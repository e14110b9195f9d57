/*
 * Suspend block that dispatches two actions through the mapper's dispatcher in a fixed order:
 * first a request to start onboarding if needed with the PARAMETERS scenario, then the unlock
 * click.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState

internal class MapToViewState7Action(
    private val mapper: DalnoLorViewStateMapper
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            DalnoLorAction.StartOnboardingFlowIfNeeded(scenario = DalnoLorOnboardingState.OnboardingFlowScenario.PARAMETERS)
        )
        mapper.actionDispatcher.dispatch(
            DalnoLorAction.UnlockDalnoLorClicked
        )
    }


}
