package app.ui.lambda;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;

/**
 * Holds the two providers. Nothing is resolved at construction; only the references are stored.
 */
public final class ViewModelFactory
{
    public final Provider<GlobalStateMachine> eventsProvider;
    public final ProviderFactory              repositoryProvider;

    public ViewModelFactory(dagger.internal.DelegateFactory eventsProvider, ProviderFactory repositoryProvider) {
        this.eventsProvider = eventsProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
