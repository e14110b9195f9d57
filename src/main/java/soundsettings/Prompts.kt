/*
 * State for the prompts switch: whether it is on, plus the flow that runs on toggle.
 */
package soundsettings

import actions.ActionFlow

data class Prompts(
    val enabled: Boolean,
    val toggled: ActionFlow<suspend () -> Unit>,
)
