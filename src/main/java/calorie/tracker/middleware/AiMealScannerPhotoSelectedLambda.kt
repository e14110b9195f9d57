/*
 * Handles a photo chosen for the AI meal scanner. If the network is available, it launches a
 * coroutine that encodes the image, tries a barcode lookup when the barcode flag is on, and
 * otherwise runs meal analysis. That coroutine then records the image through SaveImageUrlLambda
 * and passes the result to the middleware's result or error handler. Offline, or when encoding
 * fails, it reports the problem and records the image as an unsuccessful scan. The store must be a
 * CalorieTrackerLoadedAction, and the saved record needs a meal type in its search state.
 */
package calorie.tracker.middleware

import app.calorietracker.domain.CalorieTrackerAiImageRecord
import app.analysis.AiMealAnalysisRequest
import app.events.AiScanRequestedEvent
import app.factories6.FeatureAccessState
import app.remoteconfig2.RemoteConfigState
import app.scannerconfig.BraleRoRequestConfig
import app.usecase.UseCaseResult
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.CalorieTrackerLoadedAction
import java.time.OffsetDateTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AiMealScannerPhotoSelectedLambda(
    private val middleware: BraleRoActionHandler,
    private val store: CalorieTrackerAction,
    private val featureFlags: FeatureAccessState,
    private val abProperties: RemoteConfigState,
    private val imagePath: String,
    private val saveImageUrl: SaveImageUrlLambda,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws if the store is not in the loaded state, so nothing is launched or saved
        // in that case.
        val loadedAction = store as CalorieTrackerLoadedAction
        val aiSearchState = loadedAction.searchState.aiSearchState
        val analyzingStatus = aiSearchState?.analyzingStatus
        // With no AI search state yet, the count falls back to 0 and is passed to the error and
        // no-internet handlers.
        val attemptsCount = aiSearchState?.attemptsCount ?: 0

        // The flag is read once here, so the barcode scan and the error handling in one analysis
        // both see the same value.
        val isBarcodeEnabled = featureFlags.isEnabled(Feature.AI_BARCODE_INTEGRATION_TOGGLE)

        if (middleware.networkStateProvider.isNetworkAvailable()) {
            middleware.prepareAiScan()
            val analysisLambda = AiMealScannerAnalysisLambda(
                middleware = middleware,
                imagePath = imagePath,
                abProperties = abProperties,
                isBarcodeEnabled = isBarcodeEnabled,
                saveImageUrl = saveImageUrl,
                store = store,
                attemptsCount = attemptsCount,
            )

            // The launched job is stored on the middleware, and the completion hook below is
            // attached to that same job.
            middleware.job = scope.launch {
                analysisLambda()
            }

            // A cancelled analysis still records the image as an unsuccessful scan.
            middleware.job?.invokeOnCompletion { cause ->
                if (cause is CancellationException) {
                    // A new coroutine is needed because saveImageUrl suspends and a completion
                    // handler cannot.
                    scope.launch {
                        saveImageUrl(false, false)
                    }
                }
            }
        } else {
            // Offline, no encoding or analysis runs: the current status and attempt count are
            // reported, then the image is saved as unsuccessful and not a barcode.
            middleware.reportNoInternet(analyzingStatus, attemptsCount)
            saveImageUrl(false, false)
        }
    }

    /**
     * Runs the actual scan inside the launched job, using values captured when the photo was
     * selected.
     */
    private class AiMealScannerAnalysisLambda(
        private val middleware: BraleRoActionHandler,
        private val imagePath: String,
        private val abProperties: RemoteConfigState,
        private val isBarcodeEnabled: Boolean,
        private val saveImageUrl: SaveImageUrlLambda,
        private val store: CalorieTrackerAction,
        private val attemptsCount: Int,
    ) {

        suspend operator fun invoke() {
            // Encoding returns a Result; on failure the error is reported with the UNKNOWN
            // analysis type before the image is saved as unsuccessful.
            middleware.imageEncoder.encode(imagePath).fold(
                onSuccess = { base64Image ->
                    val requestConfig = abProperties.getAbProperty<BraleRoRequestConfig>()
                    val barcode = if (isBarcodeEnabled) {
                        // Only a Success carrying a non-blank string counts as a barcode; an Error
                        // or a result of "" leaves barcode null, so meal analysis runs instead.
                        val scanResult = middleware.barcodeScanner.scanBarcode(base64Image)
                        ((scanResult as? UseCaseResult.Success<*>)?.data as String?)?.takeIf { it.isNotBlank() }
                    } else null

                    val (analysisResult, analysisType) = if (barcode != null) {
                        // The barcode path skips the AiScanRequestedEvent tracking and does not
                        // use the remote request config.
                        middleware.searchDishByBarcode(barcode) to BraleRoAnalysisType.BARCODE
                    } else {
                        middleware.analytics.tracker.track(AiScanRequestedEvent("meal"), null)
                        // The image is saved right after this call, marked successful only for a
                        // Success result and as a barcode whenever a barcode was found, even if
                        // the lookup failed.
                        middleware.analyzeMealUseCase.execute(AiMealAnalysisRequest(base64Image, requestConfig)) to BraleRoAnalysisType.MEAL
                    }

                    saveImageUrl(analysisResult is UseCaseResult.Success, barcode != null)

                    when (analysisResult) {
                        is UseCaseResult.Success -> middleware.handleBraleRoResult(
                            analysisResult.data,
                            store as CalorieTrackerLoadedAction,
                            analysisType,
                        )
                        is UseCaseResult.Error -> middleware.handleBraleRoError(
                            analysisResult.error,
                            attemptsCount,
                            analysisType,
                            isBarcodeEnabled,
                        )
                    }
                },
                onFailure = { error ->
                    middleware.handleBraleRoError(error, attemptsCount, BraleRoAnalysisType.UNKNOWN, isBarcodeEnabled)
                    saveImageUrl(false, false)
                },
            )
        }
    }
}

internal class SaveImageUrlLambda(
    private val middleware: BraleRoActionHandler,
    private val store: CalorieTrackerAction,
    private val imagePath: String,
    private val loggingTime: OffsetDateTime,
) {

    suspend operator fun invoke(isSuccessfulScan: Boolean, isBarcode: Boolean, ) {
        // A missing meal type throws IllegalArgumentException here, so no record is ever saved
        // without one.
        val mealType = requireNotNull((store as CalorieTrackerLoadedAction).searchState.mealType)

        middleware.saveBraleRoImageUseCase.execute(
            CalorieTrackerAiImageRecord(0L, mealType, null, imagePath, loggingTime, isSuccessfulScan, isBarcode)
        )
    }
}
