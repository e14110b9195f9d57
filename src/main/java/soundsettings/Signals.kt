/*
 * State for the signals switch: whether it is on, plus the flow that runs on toggle.
 */
package soundsettings

import actions.ActionFlow

data class Signals(
    val enabled: Boolean,
    val toggled: ActionFlow<suspend () -> Unit>,
)
