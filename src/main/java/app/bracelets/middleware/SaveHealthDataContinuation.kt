/*
 * Saves the firmware-synced steps, BPM and HRV lists to the local store through the middleware's
 * three save use cases, then logs any failures and asks for the stored data to be reloaded. build
 * starts one async job per list in the given scope and awaits each job. It then checks each
 * result: a null list gives a null result, which counts as neither Failure nor Success. The reload
 * action is dispatched once if at least one save returned Success.
 */
package app.bracelets.middleware

import healthdata.BpmData
import healthdata.HrvData
import healthmetrics.HealthDataAction
import analytics.bracelet.BandAction
import app.bracelets.BpmToLocalStoreRequest
import app.bracelets.HrvDataRequest
import app.bracelets.StepsToLocalStoreRequest
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SaveHealthDataContinuation(
    val middleware: BraceletsDataMiddlewareImpl,
    val stepsData: List<StepData>?,
    val bpmData: List<BpmData>?,
    val hrvData: List<HrvData>?,
) {

    suspend fun build(
        scope: CoroutineScope,
    ) {
        // All three saves run concurrently; results are awaited in order afterwards
        val stepsDeferred = scope.async { StepsFetchContinuation(stepsData, middleware).build() }
        val bpmDeferred = scope.async { BpmFetchContinuation(bpmData, middleware).build() }
        val hrvDeferred = scope.async { HrvFetchContinuation(hrvData, middleware).build() }
        // Awaiting in sequence does not make the saves run one after another, since all three jobs
        // were started above. The wait lasts as long as the slowest save.
        val resultStep = stepsDeferred.await()
        val resultBpm = bpmDeferred.await()
        val resultHrv = hrvDeferred.await()
        // A null throwable message is logged as empty text.
        if (resultStep is Failure) {
            middleware.braceletsAnalytics.logReason(reason = "Save data to local store error: ${resultStep.throwable.message.orEmpty()}")
        }
        if (resultBpm is Failure) {
            middleware.braceletsAnalytics.logReason(reason = "Save data to local store error: ${resultBpm.throwable.message.orEmpty()}")
        }
        if (resultHrv is Failure) {
            middleware.braceletsAnalytics.logReason(reason = "Save data to local store error: ${resultHrv.throwable.message.orEmpty()}")
        }

        // Example: if steps saved, the BPM list was null and HRV failed, this gives one log entry
        // and one dispatch. If all three lists are null, nothing happens.
        if (resultStep is Success || resultBpm is Success || resultHrv is Success) {
            middleware.actionDispatcher.dispatch(
                BandAction.HealthDataAction.RequestHealthDataFromLocalStore(
                    source = BandLocalStoreRequestSource.FIRMWARE_SYNC
                )
            )
        }
    }

    class BpmFetchContinuation(
        val data: List<BpmData>?,
        val middleware: BraceletsDataMiddlewareImpl,
    ) {
        /**
         * An empty list still reaches the use case; only a null list skips it.
         */
        suspend fun build(): Result<*>? = data?.let {
            middleware.saveBpmUseCase.invoke(BpmToLocalStoreRequest(data))
        }
    }

    class StepsFetchContinuation(
        val data: List<StepData>?,
        val middleware: BraceletsDataMiddlewareImpl,
    ) {
        suspend fun build(): Result<*>? = data?.let {
            middleware.saveStepsUseCase.invoke(StepsToLocalStoreRequest(data))
        }
    }

    class HrvFetchContinuation(
        val data: List<HrvData>?,
        val middleware: BraceletsDataMiddlewareImpl,
    ) {
        suspend fun build(): Result<*>? = data?.let {
            middleware.saveHrvUseCase.invoke(HrvDataRequest(data))
        }
    }
}
