/*
 * Composable content for the withdraw recovery analytics consent fragment. It resolves the
 * fragment's lazy view model, collects that model's viewState as Compose state, and passes the
 * current value to the consent screen.
 */
package app.consent2;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.personaldata.screens.consent.recoveryanalytics.WithdrawRecoveryAnalyticsConsentFragment;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithdrawAnalyticsConsentContent implements Function2 {
    public final WithdrawRecoveryAnalyticsConsentFragment fragment;

    public WithdrawAnalyticsConsentContent(WithdrawRecoveryAnalyticsConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Only the low two bits of changed feed this check. When it fails, composer.skipToGroupEnd() runs
        // instead and the screen is not emitted.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // collectAsState subscribes within the composition, so each new viewState value leads
            // to a recomposition with the latest state. The kotlin Lazy creates the view model on
            // its first getValue.
            WithdrawRecoveryAnalyticsConsentScreenKt.WithdrawRecoveryAnalyticsConsentScreen((WithdrawViewState) SnapshotStateKt.collectAsState(((WithdrawViewModel) ((Lazy) this.fragment.lazyViewModel).getValue()).viewState, composer, 0).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
