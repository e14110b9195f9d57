package pridatro;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls PridaTroScreen again with the model and mask stored at construction.
 */
public final class ComposableRetrier implements Function2<Composer, Integer, Unit> {
    public final PridaTroViewModel model;
    public final int $changed;

    public ComposableRetrier(PridaTroViewModel model, int $changed) {
        this.model = model;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The stored mask gets its lowest bit forced on before RecomposeScopeImplKt.updateChangedFlags.
        PridaTroScreenKt.PridaTroScreen(this.model, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
