/*
 * Composable content for the postnatal consent withdrawal fragment. It collects the state of the
 * fragment's lazily created view model and draws WithdrawPostnatalConsentScreen with the current
 * value.
 */
package app.consent.withdraw2;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.personaldata.screens.consent.postnatal.WithdrawPostnatalConsentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;

public final class WithdrawPostnatalConsentContent implements Function2 {
    public final WithdrawPostnatalConsentFragment fragment;

    public WithdrawPostnatalConsentContent(WithdrawPostnatalConsentFragment withdrawPostnatalConsentFragment) {
        this.fragment = withdrawPostnatalConsentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The block skips only when the low two bits of the flags equal 2 and the composer is
        // skipping.
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            WithdrawPostnatalConsentFragment fragment = this.fragment;
            // Reading the Lazy creates the view model on first use. collectAsState makes each new
            // state value recompose this block.
            WithdrawPostnatalConsentScreenKt.WithdrawPostnatalConsentScreen((WithdrawPostnatalConsentViewState) SnapshotStateKt.collectAsState(((WithdrawPostnatalConsentViewModel) ((Lazy) fragment.presenter).getValue()).state, composer, 0).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
