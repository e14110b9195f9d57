/*
 * Composable content for the withdraw-consent screen. It takes the fragment's presenter as a Lazy,
 * collects that view model's state flow as Compose state and renders WithdrawIntercomConsentScreen
 * with the current value, so each new emission triggers a recomposition.
 */
package app.consent5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Lazy;

import com.jalvivo.obvibex.personaldata.screens.consent.intercom.withdraw.WithdrawIntercomConsentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithdrawConsentContent implements Function2 {
    public final WithdrawIntercomConsentFragment fragment;

    public WithdrawConsentContent(WithdrawIntercomConsentFragment withdrawIntercomConsentFragment) {
        this.fragment = withdrawIntercomConsentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Draws unless the low two flag bits equal 2 while the composer allows skipping. For
        // example, flags 2 with skipping on jump to the group end, while flags 3 always draw.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            WithdrawIntercomConsentScreenKt.WithdrawIntercomConsentScreen((WithdrawIntercomConsentViewState) SnapshotStateKt.collectAsState(((WithdrawIntercomConsentViewModel) ((Lazy) this.fragment.presenter).getValue()).stateFlow, null, composer, 0, 1).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
