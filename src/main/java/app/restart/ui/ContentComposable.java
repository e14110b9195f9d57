/*
 * Re-entry point for the withdraw recovery consent screen. It holds one view state, and each
 * invoke renders WithdrawRecoveryConsentScreen with that state, the passed composer and recomputed
 * changed flags, then returns Unit.
 */
package app.restart.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final WithdrawRecoveryConsentViewState state;

    public ContentComposable(WithdrawRecoveryConsentViewState state, int changed) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed on always come from RecomposeScopeImplKt.updateChangedFlags(9), never from changedArg.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        WithdrawRecoveryConsentScreenKt.WithdrawRecoveryConsentScreen(this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
