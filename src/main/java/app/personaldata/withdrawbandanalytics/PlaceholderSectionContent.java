/*
 * Restart lambda that reruns WithdrawBandAnalyticsConsentScreen with the view state captured at
 * construction and the Composer handed to invoke.
 */
package app.personaldata.withdrawbandanalytics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderSectionContent implements Function2 {

    public final WithdrawBandAnalyticsConsentViewState viewState;

    /**
     * Only the view state is stored, and the field is final, so each rerun shows the same state
     * object.
     */
    public PlaceholderSectionContent(WithdrawBandAnalyticsConsentViewState viewState, int arg1) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // o2 must be an Integer or the cast throws, and its value is not passed on.
        int num = ((Integer) o2).intValue();

        WithdrawBandAnalyticsConsentViewState viewState = this.viewState;

        // A fixed 9 goes to RecomposeScopeImplKt.updateChangedFlags, whatever int arrives in o2.
        int num2 = RecomposeScopeImplKt.updateChangedFlags(9);
        WithdrawBandAnalyticsConsentScreenKt.WithdrawBandAnalyticsConsentScreen(viewState, composer, num2);
        return Unit.INSTANCE;
    }
}
