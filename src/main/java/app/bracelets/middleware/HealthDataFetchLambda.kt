/*
 * Loads steps, heart-rate and HRV records through three middleware use cases at once and logs each
 * load that failed. For each kind whose records include today's date, it dispatches a today-data
 * action. It always ends with one save action carrying all three data lists. Every dependency
 * comes from the middleware passed in.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction
import app.data.Result
import com.jalvivo.obvibex.domainbracelets.model.BandHealthDataType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.time.Instant
import java.time.ZoneId

class HealthDataFetchLambda(private val middleware: BraceletsDataMiddlewareImpl) {
    /**
     * The loads run as children of the given scope; if one throws rather than returning a Failure,
     * its await rethrows and nothing is dispatched.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val logger = middleware.braceletsAnalytics
        val actionDispatcher = middleware.actionDispatcher

        val deferredStepsData = scope.async { middleware.getAllStepsUseCase() }
        val deferredBpmData = scope.async { middleware.getAllBpmUseCase() }
        val deferredHrvData = scope.async { middleware.getAllHrvUseCase() }

        val stepsData = deferredStepsData.await()
        val bpmData = deferredBpmData.await()
        val hrvData = deferredHrvData.await()

        // A failure is only logged and processing goes on, so whatever data the result exposes
        // still reaches the checks and the save. A null message logs as the bare prefix.
        if (stepsData is Result.Failure) {
            val innerStoreError = stepsData.exception
            logger.logReason("Get data from inner store error: ${innerStoreError.message ?: ""}")
        }

        if (bpmData is Result.Failure) {
            val innerStoreError = bpmData.exception
            logger.logReason("Get data from inner store error: ${innerStoreError.message ?: ""}")
        }

        if (hrvData is Result.Failure) {
            val innerStoreError = hrvData.exception
            logger.logReason("Get data from inner store error: ${innerStoreError.message ?: ""}")
        }

        val today = middleware.timeProvider.today()

        val stepsList = stepsData.data
        if (!stepsList.isNullOrEmpty()) {
            // Steps timestamps are epoch milliseconds read in the device's zone, e.g. 0 gives
            // 1970-01-01 at UTC+2 but 1969-12-31 at UTC-5.
            val isSyncedTodayData = stepsList.any { data ->
                Instant.ofEpochMilli(data.timestamp)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate() == today
            }
            if (isSyncedTodayData) {
                actionDispatcher.dispatch(
                    BandAction.DataSyncAction.SdkDataReceivedForToday(
                        bandHealthDataType = BandHealthDataType.STEPS
                    )
                )
            }
        }

        val bpmList = bpmData.data
        if (!bpmList.isNullOrEmpty()) {
            // Heart-rate and HRV records already hold a dateTime, so only its date part is
            // compared, with no zone conversion.
            val isSyncedTodayData = bpmList.any { data ->
                data.dateTime.toLocalDate() == today
            }
            if (isSyncedTodayData) {
                actionDispatcher.dispatch(
                    BandAction.DataSyncAction.SdkDataReceivedForToday(
                        bandHealthDataType = BandHealthDataType.BPM
                    )
                )
            }
        }

        val hrvList = hrvData.data
        if (!hrvList.isNullOrEmpty()) {
            val isSyncedTodayData = hrvList.any { data ->
                data.dateTime.toLocalDate() == today
            }
            if (isSyncedTodayData) {
                actionDispatcher.dispatch(
                    BandAction.DataSyncAction.SdkDataReceivedForToday(
                        bandHealthDataType = BandHealthDataType.HRV
                    )
                )
            }
        }

        // This is sent after any today actions and even when loads failed, so null or empty lists
        // can reach the save.
        actionDispatcher.dispatch(
            BandAction.SaveHealthDataToLocalStore(
                stepsData = stepsData.data,
                bpmData = bpmData.data,
                hrvData = hrvData.data
            )
        )
    }
}
