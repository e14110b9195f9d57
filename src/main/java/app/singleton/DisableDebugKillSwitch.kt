/*
 * Action asking the reducer to force one kill switch to false.
 */
package app.singleton

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch

data class DisableDebugKillSwitch(
    val killSwitch: KillSwitch
) : KillSwitchAction
