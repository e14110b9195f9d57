/*
 * Action asking the reducer to force one kill switch to true.
 */
package app.singleton

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch

data class EnableDebugKillSwitch(
    val killSwitch: KillSwitch
) : KillSwitchAction
