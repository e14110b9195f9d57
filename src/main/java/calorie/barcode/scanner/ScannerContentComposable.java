package calorie.barcode.scanner;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws BarcodeScannerScreen with the held view state. pressed is dropped and p2 is unread, so the
 * flags are always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ScannerContentComposable implements Function2 {

    public final BarcodeScannerViewState viewModel;

    public ScannerContentComposable(BarcodeScannerViewState viewModel, int pressed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $this$BarcodeScannerScreen = (Composer) p1;
        CalorieTrackerBarcodeScannerScreenKt.BarcodeScannerScreen(
            viewModel,
            $this$BarcodeScannerScreen,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }
}
