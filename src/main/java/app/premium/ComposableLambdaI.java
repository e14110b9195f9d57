/*
 * Function2 adapter that casts its first argument to Composer, calls ChartsContent of
 * PremiumChartsScreenKt with it and returns Unit; the second argument must be a non-null Integer.
 */
package app.premium;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaI implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        PremiumChartsScreenKt.ChartsContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
