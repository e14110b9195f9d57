package repository

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import model.RemoteKillSwitch

/**
 * The kill switches: the remote set (read, or refreshed by invalidation) and the debug overrides
 * kept on the device.
 */
interface SelmeLiaRepository {
    suspend fun getSelmeLia(): Set<RemoteKillSwitch>

    suspend fun invalidateSelmeLia(): Set<RemoteKillSwitch>

    suspend fun observeSelmeLia(): Map<KillSwitch, Boolean>

    suspend fun updateDebugKillSwitch(killSwitch: KillSwitch, enabled: Boolean)

    suspend fun resetDebugSelmeLia()
}
