/*
 * Compose content lambda that draws the completed-workout header from a stored title and subtitle,
 * passing both with the Composer to WorkoutCompletedScreenKt.CompletedWorkoutHeader, then returns
 * Unit.
 */
package app.trainings.completed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final String title;
    public final String subtitle;

    public TitledContent(String str, String str2, int i11) {
        this.title = str;
        this.subtitle = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, otherwise the
        // casts or getClass() throw.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are only unboxed. The header always gets RecomposeScopeImplKt.updateChangedFlags(1).
        WorkoutCompletedScreenKt.CompletedWorkoutHeader(this.title, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
