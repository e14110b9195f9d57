/*
 * Replays one CircleProgressKt.LevelText call for the resource id fixed at construction. invoke
 * needs only the Composer, ignores p2's value, and passes changed with its low bit set, e.g. 4
 * becomes 5.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResIconLambda implements Function2 {
    public final int resId;
    public final int changed;

    public ResIconLambda(int resId, int changed) {
        this.resId = resId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CircleProgressKt.LevelText(resId, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
