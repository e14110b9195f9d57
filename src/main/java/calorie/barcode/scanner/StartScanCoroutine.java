package calorie.barcode.scanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * Launches UnavailableRetryContinuation for the held content state. Every invocation creates a
 * fresh continuation in the same scope.
 */
public final class StartScanCoroutine implements Function0 {

    public final m0_2 scope;

    public final BarcodeScannerViewState.ContentState viewModel;

    public StartScanCoroutine(m0_2 scope, BarcodeScannerViewState.ContentState unavailable) {
        this.scope = scope;
        this.viewModel = unavailable;
    }

    @Override
    public final Object invoke() {
        CalorieTrackerBarcodeScannerScreenKt.UnavailableRetryContinuation continuation =
            new CalorieTrackerBarcodeScannerScreenKt.UnavailableRetryContinuation(viewModel, null);
        ng2.g_2.c(
            scope,
            null,
            null,
            continuation,
            3
        );

        return Unit.INSTANCE;
    }
}
