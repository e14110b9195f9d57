/*
 * Composable entry for the fragment: on each run it resolves the fragment's viewModel holder,
 * collects the store's state flow as Compose state and passes the current ViewState to
 * NorraLinScreen, so new emissions trigger recomposition.
 */
package app.norralin;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.customactivity.screens.selectactivity.NorraLinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Root composable body of the fragment. It renders NorraLinScreen from the latest
 * value of the view model's state flow.
 */
public final class SelectActivityContent implements Function2 {
    public final NorraLinFragment fragment;

    public SelectActivityContent(NorraLinFragment norraLinFragment) {
        this.fragment = norraLinFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips only when the low flag bits equal 2 and the composer reports that skipping is
        // allowed; otherwise it recomposes.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            NorraLinScreenKt.NorraLinScreen((ViewState) SnapshotStateKt.collectAsState(((NorraLinViewStateStore) this.fragment.viewModel.getValue()).getStateFlow(), null, composer, 0, 1).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
