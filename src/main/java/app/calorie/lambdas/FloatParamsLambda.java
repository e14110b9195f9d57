/*
 * Holds a Modifier, two floats, two longs and a third float, and on invoke passes them with the
 * Composer from the first argument to CalorieTrackerLoggingOptionsPopupKt.OrDivider.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatParamsLambda implements Function2 {

    /**
     * longState is stored as firstColor and val3 as secondColor, and val4 becomes radius.
     */
    public FloatParamsLambda(final Modifier modifier, final float val1, final float val2, final long longState, final long val3, final float val4, final int flagsVal) {
        this.modifier = modifier;
        this.firstValue = val1;
        this.secondValue = val2;
        this.firstColor = longState;
        this.secondColor = val3;
        this.radius = val4;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final Modifier modifier = this.modifier;
        final float firstValue = this.firstValue;
        final float secondValue = this.secondValue;
        final long firstColor = this.firstColor;
        final long secondColor = this.secondColor;
        final float radius = this.radius;
        // The changed flags are always built from the constant 1, so nothing stored at
        // construction time affects them.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order differs from the field order: the two floats come before the two
        // longs, and radius comes last.
        CalorieTrackerLoggingOptionsPopupKt.OrDivider(modifier, firstValue, secondValue, firstColor, secondColor, radius, (Composer) first, flags);
        return Unit.INSTANCE;
    }

    public final long firstColor;
    public final float firstValue;
    public final long secondColor;
    public final float secondValue;
    public final float radius;
    public final Modifier modifier;
}
