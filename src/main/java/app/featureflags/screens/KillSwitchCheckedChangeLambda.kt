package app.featureflags.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A kill switch row's toggle: launches the switch's own change action with the new value in the
 * list's scope.
 */
class KillSwitchCheckedChangeLambda(
    private val scope: CoroutineScope,
    private val killSwitch: KillSwitchItem,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        scope.launch { KillSwitchToggleEffect(killSwitch, checked) }
    }
}
