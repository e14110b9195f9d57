/*
 * Abstraction over the update mechanism: observeResults streams results, UpdateResultHandler feeds
 * each one to reportResult, and startUpdate launches an update of a given type.
 */
package app.update2

import app.update.state.AppUpdateState
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType
import kotlinx.coroutines.flow.Flow

interface UpdateManager {
    fun observeResults(): Flow<AppUpdateState>
    suspend fun reportResult(appUpdateState: AppUpdateState)
    suspend fun startUpdate(updateType: UpdateType)
}
