/*
 * Calls WithdrawConsentScreenKt.WithdrawConsentScreen with the view state captured at construction
 * whenever it is invoked with a Composer. The second argument is ignored, the flags are recomputed
 * through RecomposeScopeImplKt.updateChangedFlags, and Unit is returned.
 */
package menopause.consent.withdraw;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentStateContent implements Function2 {
    public final WithdrawConsentViewState $state;

    public ConsentStateContent(WithdrawConsentViewState withdrawConsentViewState, int changed) {
        this.$state = withdrawConsentViewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        WithdrawConsentScreenKt.WithdrawConsentScreen(this.$state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
