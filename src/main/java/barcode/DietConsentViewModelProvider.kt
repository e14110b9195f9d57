package barcode

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import calorie.barcode.scanner.BarcodeScannerViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * The barcode scanner's view model: the global state mapped to the scanner's view state.
 */
class DietConsentViewModelProvider(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> BarcodeScannerViewState,
) : MappedStateViewModel<GlobalState, BarcodeScannerViewState>(state, mapper) {
    /** The view state, under the name the scanner's content reads. */
    val viewState: StateFlow<BarcodeScannerViewState> get() = stateFlow
}
