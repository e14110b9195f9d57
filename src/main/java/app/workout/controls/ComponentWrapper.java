/*
 * Re-invokes ExercisesProgressKt.ExerciseProgressBar with the progress, count, enabled flag and
 * Modifier captured at construction, passing the Composer given to invoke.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentWrapper implements Function2 {
    public final float progress;
    public final int count;
    public final boolean enabled;
    public final Modifier modifier;

    public ComponentWrapper(float progress, int count, boolean enabled, Modifier modifier, int changed) {
        this.progress = progress;
        this.count = count;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int intValue;
        composer = (Composer) p1;
        intValue = ((Integer) p2).intValue();
        // Arguments keep the callee's order: progress, count, enabled and modifier, then composer
        // and flags. The flags are the fixed RecomposeScopeImplKt.updateChangedFlags(3457) and do
        // not depend on the captured values.
        ExercisesProgressKt.ExerciseProgressBar(this.progress, this.count, this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
