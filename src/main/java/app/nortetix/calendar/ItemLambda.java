/*
 * Keeps one workout status and, on each invoke, draws its status icon through WorkoutStatusIcon
 * using the supplied Composer.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {

    public final WorkoutStatus2 status;

    public ItemLambda(WorkoutStatus2 workoutStatus2, int i) {
        this.status = workoutStatus2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        WorkoutStatus2 workoutStatus2 = this.status;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The field is final, so every invoke uses the same status. The flag value is a fixed
        // constant passed through updateChangedFlags.
        WorkoutStatusIconKt.WorkoutStatusIcon(workoutStatus2, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }

}
