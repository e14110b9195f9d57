/*
 * Holds one view state and, when Compose calls it with a Composer, renders
 * WithdrawDalnoLorAnalyticalConsentScreen for that state and returns Unit.
 */
package app.consent.withdraw;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentContentComposable implements Function2 {

    public final WithdrawDalnoLorAnalyticalConsentViewState viewState;

    public ConsentContentComposable(WithdrawDalnoLorAnalyticalConsentViewState viewState, int i) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags come from the constant 9 run through updateChangedFlags, not from the
        // integer the caller passes as the second argument.
        WithdrawDalnoLorAnalyticalConsentScreenKt.WithdrawDalnoLorAnalyticalConsentScreen(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
