/*
 * Dagger factory that, on each get(), takes an ActionDispatcher from its provider and returns a
 * new ChartComponent built on it, caching nothing.
 */
package app.onboarding.syronor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class StartStateFactory implements Factory {

    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public StartStateFactory(Provider<ActionDispatcher> actionDispatcherProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();

        return new ChartComponent(actionDispatcher);
    }
}
