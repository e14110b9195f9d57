/*
 * Holds a global state machine provider and the dependency factory together. It does no work
 * itself and only exposes both as public final fields.
 */
package app.profile.challenge;

import dagger.internal.Provider;

import app.chat.factory.GlobalStateMachine;

public final class DependencyProviderFactory {
    public final Provider<GlobalStateMachine> provider;
    public final DependencyFactory dependency;

    public DependencyProviderFactory(dagger.internal.DelegateFactory provider, DependencyFactory dependencyFactory) {
        this.provider = provider;
        this.dependency = dependencyFactory;
    }
}
