/*
 * Replays a ResetProgressButton call with a stored click callback, changed flags and defaults
 * mask.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {

    public final Function0 onClick;
    public final int changedFlags;
    public final int defaults;

    /**
     * The parameters arrive as flags, defaults, callback, which differs from the order the fields
     * are declared.
     */
    public ParamsLambda(int i, int i2, Function0 function0) {
        this.onClick = function0;
        this.changedFlags = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Function0 function0 = this.onClick;
        int flags = this.changedFlags;
        int defaultFlags = this.defaults;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The lowest bit of the stored flags is set before they go through updateChangedFlags,
        // while the defaults mask is forwarded as stored.
        ProgramOverviewComposables.ResetProgressButton(RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaultFlags, composer, function0);
        return Unit.INSTANCE;
    }

}
