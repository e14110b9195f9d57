/*
 * Restart lambda that draws BackedByScience with the captured modifier whenever Compose invokes
 * it.
 */
package app.dalnolor.cycleinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposable implements Function2 {

    public final Modifier modifier;

    public final int changed;

    public ModifiedComposable(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored changed value before updateChangedFlags. The Integer
        // argument is unboxed only to be dropped, and throws if it is null.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BackedByScienceKt.BackedByScience(this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
