/*
 * Replays WorkoutOverlayKt.GetReadyAnimation with a captured GetReadyOverlayPosition, state,
 * label, highlight flag and progress. It passes the Composer from invoke and flags derived from
 * the captured changed value.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GetReadyOverlayWrapper implements Function2 {
    public final GetReadyOverlayPosition position;
    /**
     * Declared as Object and passed through as it is, as the second argument.
     */
    public final Object state;
    public final String label;
    public final boolean highlighted;
    public final float progress;
    public final int changed;

    public GetReadyOverlayWrapper(GetReadyOverlayPosition getReadyOverlayPosition, Object state, String label, boolean highlighted, float progress, int changed) {
        this.position = getReadyOverlayPosition;
        this.state = state;
        this.label = label;
        this.highlighted = highlighted;
        this.progress = progress;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        // p2 is still unboxed on the next line, so it must be a non-null Integer or invoke throws.
        composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Flags come from changed with bit 1 forced on: changed 0 gives RecomposeScopeImplKt.updateChangedFlags(1), changed 48
        // gives RecomposeScopeImplKt.updateChangedFlags(49).
        WorkoutOverlayKt.GetReadyAnimation(this.position, this.state, this.label, this.highlighted, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
