/*
 * Full state of the signals row: whether it is on, its volume, and the string resource for the
 * pack name. It also carries flows for toggling, opening the pack picker, each volume change and
 * the end of a change.
 */
package soundsettings

import actions.ActionFlow

data class SignalsExtended(
    val enabled: Boolean,
    val volume: Float,
    val soundPackResId: Int,
    val toggled: ActionFlow<suspend () -> Unit>,
    val selectorClicked: ActionFlow<suspend () -> Unit>,
    val volumeChange: ActionFlow<suspend (Float) -> Unit>,
    val volumeChangeFinished: ActionFlow<suspend () -> Unit>,
)
