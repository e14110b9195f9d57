package calorie.barcode.scanner;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ng2.m0_2;

/**
 * Draws UnavailableStateScreenContent for the held content state and scope. The pressed
 * constructor argument is dropped, and p2 is never read.
 */
public final class ScannerSectionComposable implements Function2 {

    public final BarcodeScannerViewState.ContentState section;

    public final m0_2 state;

    public ScannerSectionComposable(BarcodeScannerViewState.ContentState contentState, m0_2 scope, int pressed) {
        this.section = contentState;
        this.state = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $this$ContentScreen = (Composer) p1;
        CalorieTrackerBarcodeScannerScreenKt.UnavailableStateScreenContent(
            section,
            state,
            $this$ContentScreen,
            r3_2.b(9)
        );

        return Unit.INSTANCE;
    }
}
