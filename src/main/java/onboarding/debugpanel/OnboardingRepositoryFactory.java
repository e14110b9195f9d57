/*
 * A Dagger factory whose get() pulls an ActionDispatcher from the injected provider and wraps it
 * in a new DebugPanelMapper. Nothing is cached here, so every call yields a fresh instance.
 */
package onboarding.debugpanel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class OnboardingRepositoryFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public OnboardingRepositoryFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        return new DebugPanelMapper(actionDispatcher);
    }
}
