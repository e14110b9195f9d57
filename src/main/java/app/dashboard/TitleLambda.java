/*
 * Composable callback that renders DowngradeSubscriptionContent for the captured DowngradeUiState
 * and does not pass on the caller's flags.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final DowngradeScreenState.DowngradeUiState goal;

    /**
     * The flags argument is not stored; only the state is kept for invoke.
     */
    public TitleLambda(DowngradeScreenState.DowngradeUiState downgradeUiState, int flags) {
        this.goal = downgradeUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored, and the value from RecomposeScopeImplKt.updateChangedFlags(9) is passed instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        // DowngradeSubscriptionContent takes the state first, then the composer, then the flags.
        DowngradeScreenKt.DowngradeSubscriptionContent(this.goal, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
