/*
 * Suspend callbacks that the handlers call to render the custom activity state, load the catalog
 * and history, save or submit an entry, and close, dismiss or retry the screen.
 */
package customactivity

import app.factories6.FeatureAccessState
import profilesync.LoadState

interface CustomActivityCallbacks {
    suspend fun render(state: CustomActivityState)

    suspend fun close()

    suspend fun loadActivities(
        activitiesState: ActivitiesState,
        featureAccessState: FeatureAccessState,
    )

    suspend fun saveEntry(loadersState: LoadState, state: CustomActivityState)

    suspend fun loadHistory(
        historyState: HistoryState,
        featureAccessState: FeatureAccessState,
        forceReload: Boolean,
    )

    suspend fun submitEntry(loadersState: LoadState)

    suspend fun dismiss()

    suspend fun retry()
}
