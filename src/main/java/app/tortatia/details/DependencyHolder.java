/*
 * Holds two injected dependencies in public final fields: a GlobalStateMachine provider, passed in
 * as a DelegateFactory, and a DietTypeStoreFactory.
 */
package app.tortatia.details;

import app.onboarding.diet.DietTypeStoreFactory;

import app.chat.factory.GlobalStateMachine;

public final class DependencyHolder {
    public final dagger.internal.Provider<GlobalStateMachine> provider;
    public final DietTypeStoreFactory second;

    public DependencyHolder(dagger.internal.DelegateFactory provider, DietTypeStoreFactory first) {
        this.provider = provider;
        this.second = first;
    }
}
