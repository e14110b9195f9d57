/*
 * Compose callback that redraws StepsCircle from the captured chart state, number, loading flag,
 * modifier, padding and text size, using the Composer given by the caller.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedComponentLambda implements Function2 {
    public final ChartState.Available state;
    public final int number;
    public final boolean loading;
    public final Modifier modifier;
    public final float padding;
    public final float textSize;
    /**
     * Changed flags supplied by the caller, kept so each redraw can pass them on.
     */
    public final int changedFlags;

    public SizedComponentLambda(ChartState.Available state, int number, boolean loading, Modifier modifier,
            float padding, float textSize, int changedFlags) {
        this.state = state;
        this.number = number;
        this.loading = loading;
        this.modifier = modifier;
        this.padding = padding;
        this.textSize = textSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        final Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        // OR with 1 sets the lowest bit and keeps the rest; for example, 4 becomes 5 before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        StepsCircleKt.StepsCircle(
            state,
            number,
            loading,
            modifier,
            padding,
            textSize,
            composer,
            flags
        );
        return Unit.INSTANCE;
    }
}
