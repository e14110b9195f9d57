/*
 * Syncs heart rate variability history for a loaded user. It works out a date range from the sync
 * mode, today's date and the account creation date, adds band HRV readings, calls the aggregated
 * history use case and dispatches the outcome as debug and Health Connect actions. The read flags
 * are true only when permissions are initialized and granted and the app is visible. A Failure
 * result is logged and dispatched as LoadingFailed.
 */
package app.bracelets.middleware

import app.band.state.BraceletsState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import domain.DataResult
import healthmetrics.HealthConnectAction
import healthmetrics.DateRangeMode
import healthmetrics.HealthDebugAction
import healthmetrics.resolveDateRange
import heartrate.model.HeartRateVariabilityEntry
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import app.lifecycle3.LifecycleState
import profilesync.LoadState
import fitness.permissions.FitnessPermissionsUiState
import app.di.factory8.SyncHeartRateVariabilityHistoryRequest
import timber.log.Timber

suspend fun CoroutineScope.refreshAggregatedHrvData(
    user: LoadState,
    syncStore: DateRangeMode,
    middleware: HrvDataMiddlewareImpl,
    permissionsState: FitnessPermissionsUiState,
    lifecycleState: LifecycleState,
    braceletsState: BraceletsState,
    screen: HealthConnectSyncScreen,
    source: HealthConnectSyncSource,
) {
    // Without a loaded user there is no creation date to start from, so nothing is synced or
    // dispatched.
    if (user !is LoadState.Loaded) return

    // createdAt is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms before it is turned
    // into a date in the device's time zone. The first date can therefore differ by a day between
    // zones.
    val firstDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(user.user.createdAt))
        .atZone(ZoneId.systemDefault())
        .toLocalDate()

    val (initialDate, endDate) = resolveDateRange(
        syncStore,
        middleware.timeProvider.getLocalDate(),
        firstDate
    )

    // Any state that is not Initialized yields null, which makes both read flags false.
    val initialized = permissionsState as? FitnessPermissionsUiState.Ready.Initialized
    val isAppVisible = lifecycleState is LifecycleState.AppVisible
    val isHrvReadGranted =
        initialized != null && initialized.permissionsState.status.isReadGranted && isAppVisible
    val isHrvHistoryReadGranted =
        initialized != null && initialized.permissionsState.status.isHistoryReadGranted && isAppVisible

    // Flattens the per-day band data into one entry per timestamp, with an id built from the key
    // and the BLE_DEVICE source name. For example, a key that prints as 1000 gives
    // "wl_hc_1000_BLE_DEVICE". The day keys themselves are dropped.
    val wearDataDailyHrv = braceletsState.bandData.hrvByDay.flatMap { (_, value) ->
        value.hrvByTime.map { (key, hrv) ->
            HeartRateVariabilityEntry(
                "wl_hc_${key}_${HealthDataPointSource.BLE_DEVICE.name}",
                hrv,
                null,
                key,
                HealthDataPointSource.BLE_DEVICE,
                null
            )
        }
    }

    val params = SyncHeartRateVariabilityHistoryRequest(
        initialDate,
        endDate,
        wearDataDailyHrv,
        isHrvReadGranted,
        isHrvHistoryReadGranted,
    )

    // On Success, Loaded is dispatched with the aggregated values, the sync mode and the current
    // time, before any sync notice.
    when (val result = middleware.getAggregatedHrvHistoryUseCase(params)) {
        is DataResult.Success -> {
            middleware.actionDispatcher(
                HealthDebugAction.Loaded(
                    result.data.aggregatedHrv,
                    syncStore,
                    middleware.timeProvider.getCurrentTimeMillis(),
                )
            )

            val hrvEntries = result.data.syncedEntries

            // An empty sync result skips SyncNewDataSuccess. User ids, device names and model
            // names are collected as sets, so duplicates collapse and entries without a user add
            // nothing.
            if (hrvEntries.isNotEmpty()) {
                middleware.actionDispatcher(
                    HealthConnectAction.SyncNewDataSuccess(
                        screen,
                        source,
                        HealthConnectSyncDataType.HRV,
                        hrvEntries.mapNotNull { it.user?.userId }.toSet(),
                        hrvEntries.mapNotNull { it.user?.deviceName }.toSet(),
                        hrvEntries.mapNotNull { it.user?.modelName }.toSet()
                    )
                )
            }
        }
        is DataResult.Failure -> {
            Timber.e(result.error, "Did not manage to sync heart rate variability data")
            middleware.actionDispatcher(HealthDebugAction.LoadingFailed(result.error))
        }
    }
}
