/*
 * Restart lambda that calls EditWeightEntryScreen again with the captured state; the constructor's
 * int is not stored.
 */
package app.editweight;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightEntryPreview implements Function2 {
    public final EditWeightState screenState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags are a fixed 1 before the adjustment, whatever the first call or the restart
        // argument passed.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        EditWeightEntryScreenKt.EditWeightEntryScreen(this.screenState, (Composer) obj, b);
        return Unit.INSTANCE;
    }

    public WeightEntryPreview(EditWeightState editWeightState, int i) {
        this.screenState = editWeightState;
    }
}
