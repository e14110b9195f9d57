/*
 * Models the screen states of a photo-based meal scanner as one sealed type, so the UI can switch
 * over a closed set of cases. Every state exposes the same viewed, back and close callbacks as
 * ActionFlow values, plus a design flag. Capture handles camera, flashlight and gallery input.
 * Analysis carries the photo, its status and the attempt count, and derives whether to offer
 * search.
 */
package bralero.viewstate

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.exception.CalorieTrackerException
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState.AnalyzingStatus

sealed interface BraleRoState {

    val onScreenViewed: ActionFlow<suspend () -> Unit>
    val onBackClicked: ActionFlow<suspend () -> Unit>
    val onCloseClicked: ActionFlow<suspend () -> Unit>
    val useBarcodeIntegrationDesign: Boolean

    /**
     * Each of these casts returns null for any other state, so callers can branch with safe calls
     * instead of a when.
     */
    fun asCapture(): Capture? = this as? Capture
    fun asAnalysis(): Analysis? = this as? Analysis

    data class Capture(
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        override val onCloseClicked: ActionFlow<suspend () -> Unit>,
        override val onBackClicked: ActionFlow<suspend () -> Unit>,
        override val useBarcodeIntegrationDesign: Boolean,
        val onCameraErrorOccurred: ActionFlow<suspend () -> Unit>,
        val onCapturePhotoTap: ActionFlow<suspend () -> Unit>,
        val onFlashlightTap: ActionFlow<suspend (enabled: Boolean) -> Unit>,
        val onPhotoCaptured: ActionFlow<suspend (photoUri: String) -> Unit>,
        val onPhotoCaptureFailed: ActionFlow<suspend (error: Throwable) -> Unit>,
        val onSelectFromGalleryClicked: ActionFlow<suspend () -> Unit>,
        val onGalleryPhotoSelected: ActionFlow<suspend (photoUri: String) -> Unit>
    ) : BraleRoState

    data class Analysis(
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        override val onCloseClicked: ActionFlow<suspend () -> Unit>,
        override val onBackClicked: ActionFlow<suspend () -> Unit>,
        override val useBarcodeIntegrationDesign: Boolean,
        val analyzingPhotoUri: String,
        val analyzingStatus: AnalyzingStatus,
        val attemptsCount: Int,
        val onRetakeClicked: ActionFlow<suspend () -> Unit>,
        val onSearchClicked: ActionFlow<suspend () -> Unit>,
        val onCapturedPhotoError: ActionFlow<suspend (Throwable) -> Unit>,
        val onSucceed: ActionFlow<suspend () -> Unit>
    ) : BraleRoState {
        /**
         * True once attemptsCount reaches the threshold, whatever the status. Otherwise it is true
         * only for the two listed failure reasons. With 2 attempts and a not-found failure it is
         * true; with 2 attempts and any other failure it is false; with 3 attempts it is always
         * true.
         */
        val shouldOfferSearch: Boolean
            get() = attemptsCount >= ANALYSIS_ATTEMPTS_THRESHOLD ||
                analyzingStatus.let {
                    // Any status that is not a Failure yields false here, so then only the attempt
                    // count can enable search.
                    it is AnalyzingStatus.Failure &&
                        when (it.reason) {
                            is CalorieTrackerException.AiSearchEntityNotFound,
                            is CalorieTrackerException.AiSearchEntityZeroCaloriesException -> true

                            else -> false
                        }
                }

        /**
         * True for every Failure regardless of reason, so it can be true while shouldOfferSearch
         * is false.
         */
        val isAnalysisFailed: Boolean
            get() = analyzingStatus is AnalyzingStatus.Failure
    }

    /**
     * This state defaults the design flag to true, while Unavailable defaults it to false. Capture
     * and Analysis have no default, so their callers must pass it.
     */
    data class AiBarcodeHint(
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        override val onCloseClicked: ActionFlow<suspend () -> Unit>,
        override val onBackClicked: ActionFlow<suspend () -> Unit>,
        override val useBarcodeIntegrationDesign: Boolean = true,
        val onCameraErrorOccurred: ActionFlow<suspend () -> Unit>,
        val onGotItClicked: ActionFlow<suspend () -> Unit>
    ) : BraleRoState

    data class Unavailable(
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        override val onCloseClicked: ActionFlow<suspend () -> Unit>,
        override val onBackClicked: ActionFlow<suspend () -> Unit>,
        override val useBarcodeIntegrationDesign: Boolean = false
    ) : BraleRoState

    /**
     * Private, so the threshold is readable only inside this interface, as used by
     * shouldOfferSearch.
     */
    private companion object {
        const val ANALYSIS_ATTEMPTS_THRESHOLD = 3
    }
}
