package app.diabetes.consent;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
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
        // The caller's flags are unboxed, which throws on null, then ignored. r3_2.b(9) is always
        // passed instead, whatever the caller sent.
        WithdrawDiabetesPersonalizationConsentScreenKt.WithdrawDiabetesPersonalizationConsentScreen(this.state, composer, r3_2.b(9));
        return Unit.a;
    }
}
