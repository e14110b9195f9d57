package app.meltato;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.featurescales.screens.myscale.details.MeltaToDetailsScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders MeltaToDetailsScreen for the state fixed at construction, with no branch on the flag
 * bits.
 */
public final class MeltaToDetailsWrapper implements Function2 {
    public final MeltaToDetailsViewState state;

    public MeltaToDetailsWrapper(int i, MeltaToDetailsViewState meltaToDetailsViewState) {
        this.state = meltaToDetailsViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // The flag value comes from RecomposeScopeImplKt.updateChangedFlags(9), whatever the caller passed.
        MeltaToDetailsScreenKt.MeltaToDetailsScreen(this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
