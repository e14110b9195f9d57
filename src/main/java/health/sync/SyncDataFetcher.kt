/*
 * Declares one suspend fetch that needs the profile already narrowed to its Loaded state.
 */
package health.sync

import app.factories6.FeatureAccessState
import profilesync.LoadState

interface SyncDataFetcher {
    suspend fun fetchDataPoint(featureAccess: FeatureAccessState, userProperties: LoadState.Loaded)
}
