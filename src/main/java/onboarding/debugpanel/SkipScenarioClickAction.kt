/*
 * Click handler for a skip-scenario row. It launches SkipScenarioCoroutine in the given scope and
 * returns immediately, because the sheet's hide() suspends and onClick cannot.
 */
package onboarding.debugpanel

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.onboarding.model.SkipFlow as OnboardingAction

internal class SkipScenarioClickAction(
    private val scope: CoroutineScope,
    private val state: OnboardingDebugPanelViewState,
    private val scenario: OnboardingAction,
    private val dialogState: ModalBottomSheetState
) : () -> Unit {

    override operator fun invoke() {
        scope.launch(block = SkipScenarioCoroutine(state, scenario, dialogState))
    }
}
