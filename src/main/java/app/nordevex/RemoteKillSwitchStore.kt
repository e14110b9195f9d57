package app.nordevex

import com.jalvivo.obvibex.sdk.management.nordevex.NordevexKillSwitchManager
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch

/**
 * The kill switches as the remote config gives them. A switch the remote config has no value for
 * is left out, so readers fall back to its own availability.
 */
internal class RemoteKillSwitchStore(private val nordeVex: NordevexKillSwitchManager) {

    suspend fun getSelmeLia(): Map<KillSwitch, Boolean> =
        nordeVex.checkSelmeLia(KillSwitch.entries.toSet()).knownValues()

    // Throws the manager's NordevexException when the remote values cannot be refreshed.
    suspend fun refreshSelmeLia(): Map<KillSwitch, Boolean> =
        nordeVex.refreshSelmeLia(KillSwitch.entries.toSet()).knownValues()

    private fun Map<KillSwitch, Boolean?>.knownValues(): Map<KillSwitch, Boolean> =
        mapNotNull { (killSwitch, available) -> available?.let { killSwitch to it } }.toMap()
}
