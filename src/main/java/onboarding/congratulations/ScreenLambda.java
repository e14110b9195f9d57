/*
 * Holds one AppState and, when invoked with a Composer, renders CongratulationsScreen for it and
 * returns Unit; the int given to the constructor is discarded.
 */
package onboarding.congratulations;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final AppState state;

    public ScreenLambda(AppState appState, int i) {
        this.state = appState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(9), and the caller's second argument is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        // The state is captured once at construction, so every invocation renders the same
        // instance.
        CongratulationsScreenKt.CongratulationsScreen(this.state, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
