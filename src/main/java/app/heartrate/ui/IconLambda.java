/*
 * Holds the arguments of one HeartRateSectionKt.HeartRateBpmRows call (resource id, enabled flag
 * and modifier) so that the call can be replayed with only a Composer. invoke ignores p2's value
 * and returns Unit.INSTANCE.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final int resId;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;

    public IconLambda(int resId, boolean enabled, Modifier modifier, int changed) {
        this.resId = resId;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit of changed is set first, e.g. 2 becomes 3 and 3 stays 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HeartRateSectionKt.HeartRateBpmRows(resId, this.enabled, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
