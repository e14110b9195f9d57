/*
 * Compose callback that renders EquipmentComponents.EquipmentItem again with a captured icon id,
 * title id, modifier, selection flag and two flag ints. It is the restart path the runtime calls
 * with a Composer.
 */
package app.stories5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposableLambda implements Function2 {
    public final int iconRes;
    public final int titleRes;
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;
    /**
     * Passed to EquipmentItem unchanged as its final argument, unlike changed, which gets its low
     * bit set first.
     */
    public final int defaults;

    public ParameterizedComposableLambda(int i, int i2, Modifier modifier, boolean z, int i3, int i4) {
        this.iconRes = i;
        this.titleRes = i2;
        this.modifier = modifier;
        this.selected = z;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.iconRes;
        int i2 = this.titleRes;
        Modifier modifier = this.modifier;
        boolean z = this.selected;
        int i3 = this.changed;
        int i4 = this.defaults;
        // Setting the low bit maps a captured 0 to 1 and 4 to 5, while 1 stays 1. The passed
        // Integer only has getClass called on it, which fails only if it is null.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
        EquipmentComponents.EquipmentItem(i, i2, modifier, z, composer, changedFlags, i4);
        return Unit.INSTANCE;
    }
}
