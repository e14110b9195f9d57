/*
 * Holds the QR flow switch's click flow and its starting value for the onboarding debug controls.
 */
package band.debug

import androidx.compose.runtime.mutableStateOf
import actions.ActionFlow

internal data class OnboardingFlowViewState(
    val qrFlowSwitchClicked: ActionFlow<suspend (Boolean) -> Unit>,
    val isQrFlowEnabled: Boolean
) {

    /**
     * Declared in the body, so it is left out of equals and copy, and each copy starts again from
     * isQrFlowEnabled.
     */
    val qrFlowState = mutableStateOf(isQrFlowEnabled)
}
