/*
 * Replays one TurnInsightsPage call with the stored padding and changed flags whenever it is
 * invoked with a Composer.
 */
package app.course.childhoodtrauma;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TurnInsightsPageContent
        implements Function2
{
    public final PaddingValues modifier;
    /**
     * Holds the changed bits taken from the original call; invoke uses them only after bit 0 has
     * been set.
     */
    public final int flags;

    public TurnInsightsPageContent(PaddingValues paddingvalues, int i)
    {
        modifier = paddingvalues;
        flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (Composer)obj;
        ((Integer)obj1).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags: flags 0 becomes 1. The incoming Integer is unboxed and
        // then dropped.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The Composer passed to invoke is forwarded; this object keeps none of its own.
        TurnInsightsPageKt.TurnInsightsPage(modifier, ((Composer) (obj)), i);
        return Unit.INSTANCE;
    }
}
