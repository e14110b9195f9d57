/*
 * Compose content lambda for the consent withdrawal fragment. When composition is not skipped, it
 * takes the WithdrawConsentStore from the fragment's lazy presenter, collects the store's
 * viewState flow as Compose state and renders WithdrawDiabetesAnalyticalConsentScreen with the
 * current value; otherwise it skips the group.
 */
package consents.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.personaldata.screens.consent.diabetesanalytical.WithdrawDiabetesAnalyticalConsentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

public final class WithdrawConsentContent implements Function2 {
    public final WithdrawDiabetesAnalyticalConsentFragment fragment;

    public WithdrawConsentContent(WithdrawDiabetesAnalyticalConsentFragment withdrawDiabetesAnalyticalConsentFragment) {
        this.fragment = withdrawDiabetesAnalyticalConsentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips the body when recomposition is not needed
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The presenter must be a Lazy whose value is a WithdrawConsentStore, otherwise the
            // casts throw.
            WithdrawConsentStore withdrawConsentStore = (WithdrawConsentStore) ((Lazy) this.fragment.presenter).getValue();
            // collectAsState keeps the flow collected while this group stays composed, so each new
            // view state triggers recomposition; the literal 8 is passed through as the screen's
            // changed flags.
            WithdrawDiabetesAnalyticalConsentScreenKt.WithdrawDiabetesAnalyticalConsentScreen((WithdrawDiabetesAnalyticalConsentViewState) SnapshotStateKt.collectAsState(withdrawConsentStore.viewState, composer, 0).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
