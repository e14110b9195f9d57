/*
 * Stores three int indexes, a long, a click callback, an enabled flag and a flag word, and passes
 * them all to CalorieTrackerLoggingOptionsPopupKt.LoggingOptionButton when invoked with a
 * Composer. The second invoke argument is never read.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedContentLambda implements Function2 {

    /**
     * Each argument is stored as given; longArg goes into the field named color.
     */
    public FlaggedContentLambda(final int firstIndex, final int secondIndex, final int thirdIndex, final long longArg, final Function0 func, final boolean enabled, final int flags) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
        this.color = longArg;
        this.onClick = func;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final int firstIndex = this.firstIndex;
        final int secondIndex = this.secondIndex;
        final int thirdIndex = this.thirdIndex;
        final long color = this.color;
        final Function0 func = this.onClick;
        final boolean enabled = this.enabled;
        final int flags = this.flags;
        // Bit 0 is set on the stored flags before updateChangedFlags, so flags 0 becomes 1 and
        // flags 6 becomes 7.
        final int flags0 = RecomposeScopeImplKt.updateChangedFlags(0x00000001 | flags);
        // The first invoke argument must be a Composer, or this cast throws ClassCastException.
        CalorieTrackerLoggingOptionsPopupKt.LoggingOptionButton(firstIndex, secondIndex, thirdIndex, color, func, enabled, (Composer) first, flags0);
        return Unit.INSTANCE;
    }

    public final int firstIndex;
    public final int secondIndex;
    public final int thirdIndex;
    public final long color;
    public final Function0 onClick;
    public final boolean enabled;
    public final int flags;
}
