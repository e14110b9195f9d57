/*
 * Dagger factory that builds a ReferralProgramViewStateMapper from an action-dispatcher provider
 * and a second factory that supplies the currency formatter. Neither dependency is resolved until
 * get runs.
 */
package app.referral.ui;

import com.jalvivo.obvibex.moretab.screens.referral.CurrencyFormatter;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewStateMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ReferralViewModelFactory2 implements Factory {
    /**
     * Typed as ReferralViewModelFactory though it serves as the formatter source; get casts what
     * it produces to CurrencyFormatter.
     */
    public final ReferralViewModelFactory currencyFormatterProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    /**
     * Arguments come dispatcher first and formatter source second, the reverse of the field order.
     */
    public ReferralViewModelFactory2(Provider actionDispatcherProvider, ReferralViewModelFactory currencyFormatterProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
    }

    @Override
    public final Object get() {
        // Each call pulls the dispatcher and formatter from their providers. The cast requires
        // currencyFormatterProvider to yield a CurrencyFormatter.
        return new ReferralProgramViewStateMapper(this.actionDispatcherProvider.get(), (CurrencyFormatter) this.currencyFormatterProvider.get());
    }
}
