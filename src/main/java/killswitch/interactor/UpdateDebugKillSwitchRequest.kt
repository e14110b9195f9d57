/*
 * Pairs one kill switch with the enabled flag for a debug update.
 */
package killswitch.interactor

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch

data class UpdateDebugKillSwitchRequest(
    val killSwitch: KillSwitch,
    val enabled: Boolean,
)
