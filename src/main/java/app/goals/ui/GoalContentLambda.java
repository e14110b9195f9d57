/*
 * Composable callback that renders ScaleConsentScreen for the captured view state and does not
 * pass on the caller's flags.
 */
package app.goals.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoalContentLambda implements Function2 {
    public final ScaleConsentViewState viewState;

    /**
     * The flags argument is not stored; only the view state is kept.
     */
    public GoalContentLambda(ScaleConsentViewState scaleConsentViewState, int flags) {
        this.viewState = scaleConsentViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored, and the value from RecomposeScopeImplKt.updateChangedFlags(9) is passed instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        // ScaleConsentScreen takes the state first, then the composer, then the flags.
        ScaleConsentScreenKt.ScaleConsentScreen(this.viewState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
