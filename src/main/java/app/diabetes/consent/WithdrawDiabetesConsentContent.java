/*
 * Composable content lambda for the withdraw-consent fragment. It reads the presenter Lazy, which
 * forces its initialization on first render, collects the store's state and renders
 * WithdrawDiabetesPersonalizationConsentScreen with flags 8.
 */
package app.diabetes.consent;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.personaldata.screens.consent.diabetes.WithdrawDiabetesPersonalizationConsentFragment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

public final class WithdrawDiabetesConsentContent implements Function2 {
    public final WithdrawDiabetesPersonalizationConsentFragment fragment;

    public WithdrawDiabetesConsentContent(WithdrawDiabetesPersonalizationConsentFragment withdrawDiabetesPersonalizationConsentFragment) {
        this.fragment = withdrawDiabetesPersonalizationConsentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Renders unless the caller's flags have low two bits equal to 2 and the composer allows
        // skipping. For example, flags 2 or 6 with skipping enabled take the else branch, while
        // flags 0 or 3 always render.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // The presenter is cast to kotlin.Lazy and its store's state goes through collectAsState. The
            // result is cast to WithdrawConsentViewState, so any other type throws
            // ClassCastException.
            WithdrawDiabetesPersonalizationConsentScreenKt.WithdrawDiabetesPersonalizationConsentScreen((WithdrawConsentViewState) SnapshotStateKt.collectAsState(((ConsentViewStateStore) ((kotlin.Lazy) this.fragment.presenter).getValue()).state, null, composer, 0, 1).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
