package app.referral.ui;

import com.jalvivo.obvibex.moretab.screens.referral.CurrencyFormatter;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewStateMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Dagger factory that builds a new view-state mapper on each get().
 */
public final class ReferralViewModelFactory2 implements Factory {
    public final ReferralViewModelFactory configProvider;
    public final Provider<ActionDispatcher> repositoryProvider;

    public ReferralViewModelFactory2(Provider repositoryProvider, ReferralViewModelFactory configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each call pulls the dispatcher and formatter from their providers. The cast requires
        // configProvider to yield a CurrencyFormatter.
        return new ReferralProgramViewStateMapper(this.repositoryProvider.get(), (CurrencyFormatter) this.configProvider.get());
    }
}
