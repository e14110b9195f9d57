/*
 * Replays WithdrawMenopauseAnalyticalConsentScreen for one fixed view state, drawing with the
 * Composer passed as the first argument of invoke.
 */
package consent.menopause.withdraw;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecapStateFactory implements Function2 {
    public final WithdrawMenopauseAnalyticalConsentViewState viewState;

    /**
     * The int argument is accepted but never stored or used.
     */
    public RecapStateFactory(WithdrawMenopauseAnalyticalConsentViewState viewState, int i) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // The flags are the constant 9 on every replay; 9 already has bit 0 set, since 9 = 8 | 1.
        WithdrawMenopauseAnalyticalConsentScreenKt.WithdrawMenopauseAnalyticalConsentScreen(this.viewState, (Composer) left, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
