/*
 * Restart lambda that renders CustomActivityEditScreen again for a captured view state whenever
 * Compose restarts this scope.
 */
package app.customactivity2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomActivityEditSection implements Function2 {
    public final CustomActivityEditViewState viewState;

    public CustomActivityEditSection(CustomActivityEditViewState customActivityEditViewState, int i) {
        this.viewState = customActivityEditViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flag value is only cast to Integer above. Fixed flags 9 are passed through
        // updateChangedFlags instead.
        CustomActivityEditScreenKt.CustomActivityEditScreen(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
