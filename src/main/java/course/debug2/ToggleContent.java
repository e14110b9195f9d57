/*
 * Composable Function2 that renders CourseDebugScreen.CourseSettings for a captured loaded state,
 * with the Composer taken from its first argument.
 */
package course.debug2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    private final CourseDebugState.LoadedState loadedState;

    public ToggleContent(CourseDebugState.LoadedState loadedState, int changed) {
        this.loadedState = loadedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are derived from the constant 1, not from the Integer passed in, so each re-run
        // uses the same value.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        CourseDebugScreen.CourseSettings(this.loadedState, composer, b);
        return Unit.INSTANCE;
    }
}
