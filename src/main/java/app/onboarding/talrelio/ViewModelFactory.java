package app.onboarding.talrelio;

import dagger.internal.Factory;
import dagger.internal.Provider;

import cycle.validation.SwitchingProviderFactory;
import app.redux.ActionDispatcher;

/**
 * Builds a new TalreLioViewStateMapper on every get; nothing is cached here.
 */
public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final SwitchingProviderFactory provider;

    public ViewModelFactory(Provider provider, SwitchingProviderFactory switchingProviderFactory) {
        this.actionDispatcherProvider = provider;
        this.provider = switchingProviderFactory;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        // The switching provider's result must be a TalreLioLocalization, or this cast throws
        // ClassCastException.
        return new TalreLioViewStateMapper(this.actionDispatcherProvider.get(), (TalreLioLocalization) this.provider.get());
    }
}
