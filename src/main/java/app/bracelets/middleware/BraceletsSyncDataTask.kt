/*
 * Starts a bracelet health-data sync only when the band is connected and no health-data sync is
 * already marked started, announcing the start through the syncer's dispatcher before any work
 * runs. The sync itself runs in a coroutine launched on the caller's scope and stored on the
 * shared syncer, replacing any earlier job. That coroutine calls the sync use case, dispatches
 * follow-up actions chosen by the result and by the firmware analytics consent, and then requests
 * the battery level.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction2.BatteryAction.RequestBatteryLevel
import analytics.bracelet.BandAction2.FindBandProgress.Failed as FindBandFailed
import analytics.bracelet.BandAction2.FindBandProgress.Started as FindBandStarted
import analytics.bracelet.BandAction2.LocalStoreAction.Clear as ClearLocalStore
import analytics.bracelet.BandAction2.LocalStoreAction.Request as RequestLocalStore
import analytics.bracelet.BandAction2.RequestHealthDataFromInnerStore
import analytics.bracelet.BandAction2.SyncProgress.SyncFailed
import analytics.bracelet.BandAction2.SyncProgress.SyncStarted
import app.band.state.BraceletsState
import app.band.state.ConnectionState2 as ConnectionState
import app.band.state.SyncState
import usecase.Result.Failure
import usecase.Result.Success
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BraceletsSyncDataTask(
    private val state: BraceletsState,
    private val middleware: BraceletDataSyncer,
    private val source: BandSyncSource,
    private val consents: ConsentsState
) {
    /**
     * Returns without dispatching anything when either guard fails, and does not wait for the sync
     * to finish, because that work runs in the launched job.
     */
    suspend fun run(scope: CoroutineScope) {
        val dispatcher = middleware.actionDispatcher
        if (state.connectionState !is ConnectionState.Connected) {
            return
        }

        // While state still reports Started, a second call is ignored instead of dispatching a
        // second pair of start actions.
        if (state.healthDataSyncState is SyncState.Started) {
            return
        }

        dispatcher.dispatch(FindBandStarted)
        dispatcher.dispatch(
            SyncStarted(
                source = source,
                timestamp = middleware.timeProvider.getCurrentTimeMillis()
            )
        )

        // Only one sync job may run at a time
        middleware.syncJob?.cancel()
        // Storing the job on the syncer lets the next run cancel it; a cancelled job does not
        // reach its remaining dispatches, including the battery request.
        middleware.syncJob = scope.launch {
            when (val result = middleware.syncBraceletDataUseCase.invoke()) {
                is Success -> {
                    dispatcher.dispatch(RequestHealthDataFromInnerStore)
                    // A missing firmware analytics entry counts as not consented, so the local
                    // store is cleared in that case.
                    val shouldClearLocalStore =
                        consents.consents[ConsentType.FIRMWARE_ANALYTICS]?.consented == true
                    if (shouldClearLocalStore) {
                        dispatcher.dispatch(RequestLocalStore)
                    } else {
                        dispatcher.dispatch(ClearLocalStore)
                    }
                }

                is Failure -> {
                    dispatcher.dispatch(FindBandFailed)
                    dispatcher.dispatch(SyncFailed)
                    // orEmpty keeps the logged text as the bare prefix when the error carries no
                    // message.
                    middleware.braceletsAnalytics.logReason("Requesting data from SDK error: ${result.error.message.orEmpty()}")
                }
            }
            // Dispatched after both the success and the failure branch.
            dispatcher.dispatch(RequestBatteryLevel)
        }
    }
}
