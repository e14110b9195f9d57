/*
 * Composable Function2 that re-runs CourseDebugScreen.CourseDebugContent with a captured debug
 * state and UiEffectIdentity, reusing the flags stored at construction.
 */
package course.debug2;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContentWrapper implements Function2 {
    public final CourseDebugState state;
    public final UiEffectIdentity identity;
    public final int flags;

    public ToggleContentWrapper(CourseDebugState state, UiEffectIdentity identity, int flags) {
        this.state = state;
        this.identity = identity;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before conversion, so stored flags of 6 become 7 and 0 becomes 1,
        // while flags that are already odd, such as 7, pass through unchanged.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CourseDebugScreen.CourseDebugContent(this.state, this.identity, composer, b);
        return Unit.INSTANCE;
    }
}
