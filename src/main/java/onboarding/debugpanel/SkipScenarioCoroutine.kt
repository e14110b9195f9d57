/*
 * Suspend block that first passes the chosen skip flow to the panel state's flowSelected action,
 * then suspends on hide() until the sheet closes. If that action throws, the sheet stays open.
 */
package onboarding.debugpanel

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import app.onboarding.model.SkipFlow as OnboardingAction

internal class SkipScenarioCoroutine(
    private val state: OnboardingDebugPanelViewState,
    private val scenario: OnboardingAction,
    private val dialogState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        state.flowSelected.action(scenario)
        dialogState.hide()
    }
}
