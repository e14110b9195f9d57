/*
 * Composable content for the barcode scanner fragment. It collects the view state flow from the
 * fragment's view model as Compose state and draws BarcodeScannerScreen with the current value, or
 * skips the group when Compose reports nothing changed.
 */
package calorie.barcode.scanner;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.barcode.CalorieTrackerBarcodeScannerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

public final class BarcodeScannerComposable implements Function2 {

    /**
     * Its view model's viewState is read on each composition, so the fragment's viewModel must be
     * ready by then.
     */
    public final CalorieTrackerBarcodeScannerFragment fragment;

    public BarcodeScannerComposable(CalorieTrackerBarcodeScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer it = (Composer) p1;
        int changed = (Integer) p2;
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping; for example, changed 2 with skipping true skips, while changed 0 always draws.
        if (((changed & 3) != 2 || !it.getSkipping())) {
            CalorieTrackerBarcodeScannerScreenKt.BarcodeScannerScreen(
                ((BarcodeScannerViewState) SnapshotStateKt.collectAsState(
                    ((DietConsentViewModelProvider) fragment.viewModel.getValue()).viewState,
                    it,
                    0
                ).getValue()),
                it,
                0
            );
        } else {
            it.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
