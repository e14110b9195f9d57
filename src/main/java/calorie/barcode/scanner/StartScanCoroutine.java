/*
 * A zero-argument callback that launches UnavailableRetryContinuation for the held content state
 * in the held scope.
 */
package calorie.barcode.scanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class StartScanCoroutine implements Function0 {

    public final CoroutineScope scope;

    /**
     * Despite the name, this holds the unavailable content state passed to the constructor.
     */
    public final BarcodeScannerViewState.ContentState viewModel;

    public StartScanCoroutine(CoroutineScope scope, BarcodeScannerViewState.ContentState unavailable) {
        this.scope = scope;
        this.viewModel = unavailable;
    }

    @Override
    public final Object invoke() {
        CalorieTrackerBarcodeScannerScreenKt.UnavailableRetryContinuation continuation =
            new CalorieTrackerBarcodeScannerScreenKt.UnavailableRetryContinuation(viewModel, null);
        // Each call launches a new coroutine with default start under the scope's context and
        // returns without waiting.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            continuation);

        return Unit.INSTANCE;
    }
}
