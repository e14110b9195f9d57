/*
 * Click handler for a preset row: since onClick cannot suspend, it launches ApplyPresetCoroutine
 * in the given scope and returns at once, before the preset is applied or the sheet hidden.
 */
package onboarding.debugpanel

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.OnboardingDefaultParameters

internal class PresetClickAction(
    private val scope: CoroutineScope,
    private val state: OnboardingDebugPanelViewState,
    private val preset: OnboardingDefaultParameters,
    private val dialogState: ModalBottomSheetState
) : () -> Unit {

    override operator fun invoke() {
        scope.launch(block = ApplyPresetCoroutine(state, preset, dialogState))
    }
}
