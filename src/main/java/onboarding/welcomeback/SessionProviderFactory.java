/*
 * Creates a new WelcomeBackViewStateMapper on each get call, passing it the ActionDispatcher the
 * injected provider returns at that moment.
 */
package onboarding.welcomeback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class SessionProviderFactory implements Factory {
    public final Provider<ActionDispatcher> provider;

    public SessionProviderFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.provider.get();
        return new WelcomeBackViewStateMapper(actionDispatcher);
    }
}
