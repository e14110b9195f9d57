package calorie.barcode.scanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * Launches SecondActionContinuation in the held scope. Each invocation builds a new continuation,
 * so repeated calls start separate runs.
 */
public final class LaunchScanCoroutine implements Function0 {

    public final m0_2 scope;

    public final BarcodeScannerViewState viewModel;

    public LaunchScanCoroutine(m0_2 scope, BarcodeScannerViewState viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        CalorieTrackerBarcodeScannerScreenKt.SecondActionContinuation continuation =
            new CalorieTrackerBarcodeScannerScreenKt.SecondActionContinuation(viewModel, null);
        ng2.g_2.c(scope, null, null, continuation, 3);
        return Unit.INSTANCE;
    }
}
