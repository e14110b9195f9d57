/*
 * Wraps a captured view state as a two-argument composable function. A call with a Composer and an
 * int renders CodelabSideEffectsScreen.Content with that state and returns Unit.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {

    public final CodelabSideEffectsViewState viewState;

    /**
     * The trailing int is accepted but not stored; invoke reads only the view state.
     */
    public ContentWrapper(CodelabSideEffectsViewState viewState, int i) {
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on come from RecomposeScopeImplKt.updateChangedFlags(1), not from the incoming int.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CodelabSideEffectsScreen.Content(this.viewState, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
