/*
 * Holds what WelcomeScalesScreen needs: the onboardingFlow scan mode and suspend callbacks for
 * screen view, clicks, enable requests and enable results. The result callbacks receive true only
 * when the system dialog returned RESULT_OK.
 */
package app.ui.compose2

import actions.ActionFlow
import app.scale.ScanMode

data class WelcomeScalesViewState(
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val dontHaveScaleClicked: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val onboardingFlow: ScanMode,
    val skipClicked: ActionFlow<suspend () -> Unit>,
    val setupNowClicked: ActionFlow<suspend () -> Unit>,
    val bluetoothEnableRequested: ActionFlow<suspend () -> Unit>,
    val locationEnableRequested: ActionFlow<suspend () -> Unit>,
    val bluetoothEnableResult: ActionFlow<suspend (Boolean) -> Unit>,
    val locationEnableResult: ActionFlow<suspend (Boolean) -> Unit>,
)
