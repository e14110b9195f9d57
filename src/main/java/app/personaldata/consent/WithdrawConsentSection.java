/*
 * Restart lambda that renders the consent screen again for a captured view state whenever Compose
 * restarts that scope.
 */
package app.personaldata.consent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithdrawConsentSection implements Function2 {
    public final WithdrawScaleAnalyticsConsentViewState viewState;

    public WithdrawConsentSection(WithdrawScaleAnalyticsConsentViewState withdrawScaleAnalyticsConsentViewState, int i) {
        this.viewState = withdrawScaleAnalyticsConsentViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Apart from the Integer cast above, the incoming flag value is not read. Fixed flags 9
        // are passed through updateChangedFlags to the screen call.
        WithdrawScaleAnalyticsConsentScreenKt.WithdrawScaleAnalyticsConsentScreen(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
