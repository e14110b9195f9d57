package app.diabetes.consent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ConsentStateContent implements Function2 {
    public final WithdrawConsentViewState state;

    /**
     * The int argument is dropped; only the view state is kept.
     */
    public ConsentStateContent(WithdrawConsentViewState withdrawConsentViewState, int i) {
        this.state = withdrawConsentViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's flags are unboxed, which throws on null, then ignored. RecomposeScopeImplKt.updateChangedFlags(9) is always
        // passed instead, whatever the caller sent.
        WithdrawDiabetesPersonalizationConsentScreenKt.WithdrawDiabetesPersonalizationConsentScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return kotlin.Unit.INSTANCE;
    }
}
