/*
 * Draws the unavailable-state content for a barcode scanner section, using a content state and
 * coroutine scope fixed at construction.
 */
package calorie.barcode.scanner;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScannerSectionComposable implements Function2 {

    public final BarcodeScannerViewState.ContentState section;

    /**
     * Despite its name, this holds the scope given to the constructor, not a state.
     */
    public final CoroutineScope state;

    /**
     * The pressed argument is not stored.
     */
    public ScannerSectionComposable(BarcodeScannerViewState.ContentState contentState, CoroutineScope scope, int pressed) {
        this.section = contentState;
        this.state = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $this$ContentScreen = (Composer) p1;
        // p2 is never read, so the flags passed on are always
        // RecomposeScopeImplKt.updateChangedFlags(9).
        CalorieTrackerBarcodeScannerScreenKt.UnavailableStateScreenContent(
            section,
            state,
            $this$ContentScreen,
            RecomposeScopeImplKt.updateChangedFlags(9)
        );

        return Unit.INSTANCE;
    }
}
