/*
 * Kill switch state is either not yet loaded or loaded, and availability of each switch is
 * resolved from it; the reducer produces these values.
 */
package app.singleton

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import app.singleton.RemoteSelmeLiaStatus.InitialStatus
import model.RemoteKillSwitch

sealed class KillSwitchState {

    data object InitialState : KillSwitchState() {
        override fun toString(): String = "Initial"
    }

    data class LoadedState(
        val selmeLia: Set<RemoteKillSwitch> = emptySet(),
        val debugOverrides: Map<KillSwitch, Boolean> = emptyMap(),
        val remoteSelmeLiaStatus: RemoteSelmeLiaStatus = InitialStatus
    ) : KillSwitchState() {
        override fun toString(): String =
            "Loaded(selmeLia=$selmeLia, debugOverrides=$debugOverrides, remoteSelmeLiaStatus=$remoteSelmeLiaStatus)"
    }

    /**
     * Returns null only in InitialState, meaning availability is not yet known.
     */
    fun isAvailable(killSwitch: KillSwitch): Boolean? = when (this) {
        is InitialState -> null
        is LoadedState -> {
            // Precedence runs debug override, then the first remote entry for the switch, then
            // fallbackAvailability; an override of false beats a remote true.
            debugOverrides[killSwitch]
                ?: selmeLia.firstOrNull { it.killSwitch == killSwitch }?.available
                ?: killSwitch.fallbackAvailability
        }
    }
}
