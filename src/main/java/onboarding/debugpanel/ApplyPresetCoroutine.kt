/*
 * Coroutine body that hands the chosen preset to the panel state and then suspends on hide() until
 * the sheet closes; if the selection call throws, hide() is never reached and the sheet stays
 * open.
 */
package onboarding.debugpanel

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import onboarding.OnboardingDefaultParameters

internal class ApplyPresetCoroutine(
    private val state: OnboardingDebugPanelViewState,
    private val preset: OnboardingDefaultParameters,
    private val dialogState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        state.parametersSelected.action(preset)
        dialogState.hide()
    }
}
