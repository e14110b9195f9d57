package app.profile.limitations;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;

/**
 * Only stores its two providers; the DelegateFactory argument becomes stateProvider, and nothing is built
 * here.
 */
public final class LimitationsViewModelFactory2 {
    public final Provider<GlobalStateMachine> stateProvider;
    public final LimitationsRepositoryFactory repositoryProvider;

    public LimitationsViewModelFactory2(dagger.internal.DelegateFactory provider, LimitationsRepositoryFactory limitationsRepositoryFactory) {
        this.stateProvider = provider;
        this.repositoryProvider = limitationsRepositoryFactory;
    }
}
