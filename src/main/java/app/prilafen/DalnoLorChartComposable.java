/*
 * Adapts one DalnoLorCircle call to the (Composer, Integer) function shape that Compose uses for
 * restartable content, and replays the captured arguments on each invoke.
 */
package app.prilafen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runnable call of DalnoLorCircle for one slice. The chart state, modifier, slice,
 * selection callback and both angles are captured once, so redrawing with another slice or angle
 * needs a new instance.
 */
public final class DalnoLorChartComposable implements Function2 {
    public final PeriodCircleViewState state;
    public final Modifier modifier;
    public final CyclePhaseItem slice;
    public final Function1 onSliceSelected;
    public final float startAngle;
    public final float sweepAngle;

    /**
     * The trailing int is accepted but not stored.
     */
    public DalnoLorChartComposable(PeriodCircleViewState periodCircleViewState, Modifier modifier, CyclePhaseItem cyclePhaseItem, Function1 function1, float startAngle, float sweepAngle, int i) {
        this.state = periodCircleViewState;
        this.modifier = modifier;
        this.slice = cyclePhaseItem;
        this.onSliceSelected = function1;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fixed flags value 3585 goes through updateChangedFlags on every call, whatever
        // changed, and DalnoLorCircle receives it with the Composer; the incoming Integer is only
        // cast and unboxed, so a null there throws.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3585);
        PeriodCircleViewState periodCircleViewState = this.state;
        final Modifier modifier = this.modifier;
        final CyclePhaseItem cyclePhaseItem = this.slice;
        final Function1 function1 = this.onSliceSelected;
        final float start = this.startAngle;
        final float sweep = this.sweepAngle;
        DalnoLorCircleKt.DalnoLorCircle(periodCircleViewState, modifier, cyclePhaseItem, function1, start, sweep, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
