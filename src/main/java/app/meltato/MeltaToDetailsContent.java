/*
 * Composable content that gets the fragment's MeltaToDetailsStore from its view model holder,
 * collects the store's state as Compose state, and renders MeltaToDetailsScreen with the current
 * MeltaToDetailsViewState. Because the collected value is read inside the body, each newly emitted
 * state triggers recomposition. The body is skipped when the low flag bits equal 2 and the
 * composer is skipping.
 */
package app.meltato;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.featurescales.screens.myscale.details.MeltaToDetailsFragment;
import com.jalvivo.obvibex.featurescales.screens.myscale.details.MeltaToDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

public final class MeltaToDetailsContent implements Function2 {
    public final MeltaToDetailsFragment fragment;

    public MeltaToDetailsContent(MeltaToDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // Throws ClassCastException if the view model is not a MeltaToDetailsStore or its
            // state value is not a MeltaToDetailsViewState.
            MeltaToDetailsScreenKt.MeltaToDetailsScreen((MeltaToDetailsViewState) SnapshotStateKt.collectAsState(((MeltaToDetailsStore) this.fragment.viewModel.getValue()).state, composer, 0).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
