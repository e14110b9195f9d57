/*
 * Composable lambda that renders the withdraw recovery analytics consent screen for one fixed
 * WithdrawViewState whenever the runtime invokes it with a Composer.
 */
package app.consent2;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateContent implements Function2 {
    public final WithdrawViewState state;

    /**
     * The int parameter is not stored; only the state is kept and reused on every invocation.
     */
    public StateContent(WithdrawViewState withdrawViewState, int i) {
        this.state = withdrawViewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming changed value is discarded, and a fixed value of 9 goes through RecomposeScopeImplKt.updateChangedFlags
        // instead.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        WithdrawRecoveryAnalyticsConsentScreenKt.WithdrawRecoveryAnalyticsConsentScreen(this.state, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
