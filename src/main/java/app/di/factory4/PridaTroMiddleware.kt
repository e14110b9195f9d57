package app.di.factory4

import app.billing.AccessHistoryEntry
import debugpanel.DebugPanelState

interface PridaTroMiddleware {

    /**
     * Called on entering loadPridaTro and on every NeedToUpdatePridaTro action.
     */
    suspend fun fetchPridaTro(debugPanelState: DebugPanelState)

    suspend fun trackWebTagAccessed(entry: AccessHistoryEntry)
}
