/*
 * Restart lambda holding one HelpIssuesViewState, which Compose calls with a composer to draw the
 * help issues screen again from that state.
 */
package bracelet.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs HelpIssuesScreen with the captured view state, always passing RecomposeScopeImplKt.updateChangedFlags(1). The
 * constructor's int is unused.
 */
public final class BraceletScreenContent implements Function2 {
    /**
     * This view state is captured at creation and passed unchanged on every invoke.
     */
    public final HelpIssuesViewState module;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        HelpIssuesScreenKt.HelpIssuesScreen(this.module, (Composer) obj, b);
        return Unit.INSTANCE;
    }

    public BraceletScreenContent(HelpIssuesViewState helpIssuesViewState, int i) {
        this.module = helpIssuesViewState;
    }
}
