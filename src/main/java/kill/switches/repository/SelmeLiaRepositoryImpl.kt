/*
 * Combines a remote kill-switch store with a debug override store. getSelmeLia reads the remote
 * states and, on any failure, falls back to each switch's own fallback availability.
 * invalidateSelmeLia forces a remote refresh and passes its exceptions to the caller. Debug
 * overrides can be read once, changed one switch at a time, or cleared all together.
 */
package kill.switches.repository

import androidx.datastore.preferences.core.edit
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import com.jalvivo.obvibex.sdk.management.nordevex.NordevexException
import debugstore.DebugKillSwitchStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import logging.Logger
import app.nordevex.RemoteKillSwitchStore
import repository.SelmeLiaRepository
import model.RemoteKillSwitch as KillSwitchState

internal class SelmeLiaRepositoryImpl(
    private val remoteStore: RemoteKillSwitchStore,
    private val debugStore: DebugKillSwitchStore
) : SelmeLiaRepository {

    // Reads the current debug overrides once
    override suspend fun observeSelmeLia() =
        debugStore.debugOverrides.take(1).first()

    @Throws(
        NordevexException.NordevexFailedToRefreshException::class,
        NordevexException.NordevexNotInitializedException::class
    )
    /**
     * This forces a remote refresh, and its declared exceptions reach the caller with no fallback,
     * unlike getSelmeLia.
     */
    override suspend fun invalidateSelmeLia(): Set<KillSwitchState> {
        return remoteStore.refreshSelmeLia().toSwitchStates()
    }

    override suspend fun updateDebugKillSwitch(killSwitch: KillSwitch, enabled: Boolean) {
        debugStore.updateDebugKillSwitch(killSwitch, enabled)
    }

    /**
     * Clears every preference in the debug store's DataStore, not only kill-switch entries.
     */
    override suspend fun resetDebugSelmeLia() {
        debugStore.dataStore.edit { it.clear() }
    }

    override suspend fun getSelmeLia(): Set<KillSwitchState> {
        // Any exception from the remote read or from the mapping is logged and replaced by
        // fallback values, and nothing is rethrown.
        return runCatching { remoteStore.getSelmeLia().toSwitchStates() }.getOrElse {
            Logger.e(it, "Did not manage to retrieve kill switches")
            // The fallback holds one state for each KillSwitch entry, so callers still receive
            // every switch.
            KillSwitch.entries.map { killSwitch -> KillSwitchState(killSwitch, killSwitch.fallbackAvailability) }.toSet()
        }
    }
}
