/*
 * A zero-argument callback that launches SecondActionContinuation for the held view state in the
 * held scope.
 */
package calorie.barcode.scanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchScanCoroutine implements Function0 {

    public final CoroutineScope scope;

    public final BarcodeScannerViewState viewModel;

    public LaunchScanCoroutine(CoroutineScope scope, BarcodeScannerViewState viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    /**
     * Each invocation starts a new coroutine; repeated calls do not cancel earlier ones.
     */
    @Override
    public final Object invoke() {
        CalorieTrackerBarcodeScannerScreenKt.SecondActionContinuation continuation =
            new CalorieTrackerBarcodeScannerScreenKt.SecondActionContinuation(viewModel, null);
        // Default start schedules the coroutine right away under the scope's context, and the call
        // returns without waiting.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);
        return Unit.INSTANCE;
    }
}
