/*
 * Holds a state-machine provider and a repository factory together as two public final fields, set
 * once in the constructor.
 */
package app.contactus;

import app.chat.factory.GlobalStateMachine;
import app.di.data.RepositoryFactory;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class ProviderPair {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final RepositoryFactory repositoryFactory;

    /**
     * The DelegateFactory argument is stored in the field typed as Provider.
     */
    public ProviderPair(DelegateFactory provider, RepositoryFactory repositoryFactory) {
        this.stateMachineProvider = provider;
        this.repositoryFactory = repositoryFactory;
    }
}
