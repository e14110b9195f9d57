/*
 * Replays one NorteTixStartButton call from a stored label, click handler and two ints whenever it
 * is invoked with a Composer; the Integer argument is unboxed and ignored.
 */
package app.planpreview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposable
        implements Function2
{
    public final Function0 onClick;
    public final String label;
    public final int flags;
    public final int extra;

    /**
     * The parameter order differs from the field order: the two ints come first, then the label
     * and the handler.
     */
    public ActionComposable(int i, int j, String s, Function0 function0)
    {
        onClick = function0;
        label = s;
        flags = i;
        extra = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (Composer)obj;
        ((Integer)obj1).intValue();
        // Sets bit 0 before updateChangedFlags, so flags 4 becomes 5 and odd values stay the same.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The flags-derived i goes in the third slot and extra goes last, after the Composer.
        NorteTixStartButtonKt.NorteTixStartButton(label, onClick, i, ((Composer) (obj)), extra);
        return Unit.INSTANCE;
    }
}
