/*
 * Holds the three suspend actions the sheet launches for continue, stop and dismiss.
 */
package app.fasting

import actions.ActionFlow

data class EndFastingModalViewState(
    val onContinueFastingClicked: ActionFlow<suspend () -> Unit>,
    val onStopFastingClicked: ActionFlow<suspend () -> Unit>,
    val onDismissRequested: ActionFlow<suspend () -> Unit>,
)
