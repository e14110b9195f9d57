/*
 * Compose callback that renders EquipmentComponents.EquipmentSection again with the captured
 * padding when the runtime calls it with a Composer, then returns Unit.
 */
package app.stories5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentLambda implements Function2 {
    public final PaddingValues paddingValues;
    public final int changed;

    public ScreenContentLambda(PaddingValues paddingValues, int i) {
        this.paddingValues = paddingValues;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PaddingValues paddingValues = this.paddingValues;
        int i = this.changed;
        // The low bit is forced on before RecomposeScopeImplKt.updateChangedFlags, so a captured 6 is passed as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        // The Integer passed to invoke is unboxed but plays no part. Only the captured flags, with
        // their low bit set, go to EquipmentSection.
        EquipmentComponents.EquipmentSection(paddingValues, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
