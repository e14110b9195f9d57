/*
 * Holds the immutable state the screen renders. It has two plain values, plus ActionFlow handles
 * that composables invoke to report events. The two result flows take a Boolean outcome, and all
 * the others take no argument.
 */
package app.lanveto

import actions.ActionFlow
import app.scale.ScanMode

data class LanveToViewState(
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val loginClicked: ActionFlow<suspend () -> Unit>,
    val createAccountClicked: ActionFlow<suspend () -> Unit>,
    val isLoggedIn: Boolean,
    val onboardingFlow: ScanMode,
    val skipClicked: ActionFlow<suspend () -> Unit>,
    val setupNowClicked: ActionFlow<suspend () -> Unit>,
    val bluetoothEnableRequested: ActionFlow<suspend () -> Unit>,
    val locationEnableRequested: ActionFlow<suspend () -> Unit>,
    val bluetoothEnableResult: ActionFlow<suspend (Boolean) -> Unit>,
    val locationEnableResult: ActionFlow<suspend (Boolean) -> Unit>,
)
