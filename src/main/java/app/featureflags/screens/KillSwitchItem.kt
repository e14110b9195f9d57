package app.featureflags.screens

import actions.ActionFlow
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch

/**
 * One row of the kill switches debug screen; valueChangePerformer gets the new checked value.
 */
data class KillSwitchItem(
    val killSwitch: KillSwitch,
    val name: String,
    val available: Boolean,
    val valueChangePerformer: ActionFlow<suspend (Boolean) -> Unit>,
) {
    /** The row's text, as the screen reads it. */
    val label: String get() = name

    /** The switch's checked value, as the rows read it. */
    val enabled: Boolean get() = available

    /** The switch's change action, as the toggle effect reads it. */
    val checkedChanged: ActionFlow<suspend (Boolean) -> Unit> get() = valueChangePerformer
}
