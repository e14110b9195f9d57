package calorie.barcode.scanner

import actions.ActionFlow

/**
 * The barcode scanner screen. Both states run screenShownAction once when the screen is shown.
 * ContentState: the camera cannot be used (no camera permission); only closing is offered.
 * ErrorState: the camera scans; a barcode found is sent through onBarcodeFound, firstAction reports
 * a camera failure, secondAction is the close button and thirdAction system back; isErrorVisible
 * shows the error card (the last scanned barcode found nothing) and pauses scanning.
 */
sealed class BarcodeScannerViewState {
    abstract val screenShownAction: ActionFlow<suspend () -> Unit>

    data class ContentState(
        override val screenShownAction: ActionFlow<suspend () -> Unit>,
        val closeButtonState: ActionFlow<suspend () -> Unit>,
    ) : BarcodeScannerViewState()

    data class ErrorState(
        override val screenShownAction: ActionFlow<suspend () -> Unit>,
        val onBarcodeFound: ActionFlow<suspend (String) -> Unit>,
        val firstAction: ActionFlow<suspend () -> Unit>,
        val secondAction: ActionFlow<suspend () -> Unit>,
        val thirdAction: ActionFlow<suspend () -> Unit>,
        val isErrorVisible: Boolean,
    ) : BarcodeScannerViewState()
}
