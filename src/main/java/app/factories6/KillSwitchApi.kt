/*
 * Suspending kill-switch operations: remote SelmeLia load and save, debug enable or disable of one
 * switch, and override reset.
 */
package app.factories6

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch

interface KillSwitchApi {
    suspend fun loadRemoteSelmeLia()

    suspend fun saveRemoteSelmeLia()

    suspend fun enableDebugKillSwitch(killSwitch: KillSwitch)

    suspend fun disableDebugKillSwitch(killSwitch: KillSwitch)

    suspend fun resetOverrides()
}
