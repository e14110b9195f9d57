/*
 * Captures three floats, a flag word, a long and a Modifier, and passes them to
 * CalorieTrackerLoggingOptionsPopupKt.DashedDivider with the Composer supplied to invoke.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {

    /**
     * longState is kept as color, and val1 to val3 become firstSize, secondSize and thirdSize.
     */
    public SizedContentLambda(final float val1, final float val2, final float val3, final int flags, final long longState, final Modifier modifier) {
        this.modifier = modifier;
        this.firstSize = val1;
        this.secondSize = val2;
        this.color = longState;
        this.thirdSize = val3;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final float firstSize = this.firstSize;
        final float secondSize = this.secondSize;
        final float thirdSize = this.thirdSize;
        final int flags = this.flags;
        final int flags0 = RecomposeScopeImplKt.updateChangedFlags(0x00000001 | flags);
        final long color = this.color;
        final Modifier modifier = this.modifier;
        // DashedDivider takes the adjusted flags before color, and the Composer before modifier,
        // which differs from the constructor order. For example, stored flags 2 arrive here as
        // updateChangedFlags(3).
        CalorieTrackerLoggingOptionsPopupKt.DashedDivider(firstSize, secondSize, thirdSize, flags0, color, (Composer) first, modifier);
        return Unit.INSTANCE;
    }

    public final long color;
    public final float firstSize;
    public final int flags;
    public final Modifier modifier;
    public final float secondSize;
    public final float thirdSize;
}
