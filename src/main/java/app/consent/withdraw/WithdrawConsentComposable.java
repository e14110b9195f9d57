/*
 * Compose content for the withdraw-consent fragment: it reads the fragment's lazily created view
 * model, observes its state as Compose state and renders the screen with the current value.
 */
package app.consent.withdraw;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.personaldata.screens.consent.periodtrackeranalytical.WithdrawDalnoLorAnalyticalConsentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lazyvalue.LazyValue;

public final class WithdrawConsentComposable implements Function2 {

    public final WithdrawDalnoLorAnalyticalConsentFragment fragment;

    public WithdrawConsentComposable(WithdrawDalnoLorAnalyticalConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer is skipping, drawing is
        // skipped; for example, 2 while skipping skips, while 0 or 3 always draws.
        if (!((intValue & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            // Resolving the LazyValue creates the view model on first use, and collectAsState
            // makes each new state value trigger recomposition.
            WithdrawDalnoLorAnalyticalConsentScreenKt.WithdrawDalnoLorAnalyticalConsentScreen((WithdrawDalnoLorAnalyticalConsentViewState) SnapshotStateKt.collectAsState(((WithdrawViewModel) ((LazyValue) this.fragment.viewModel).getValue()).state, composer, 0).getValue(), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
