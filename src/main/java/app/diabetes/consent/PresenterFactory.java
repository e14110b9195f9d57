/*
 * Dependency-injection factory that builds a new ConsentPresenter on each get call, passing the
 * ActionDispatcher its single provider returns at that moment.
 */
package app.diabetes.consent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class PresenterFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;

    public PresenterFactory(Provider<ActionDispatcher> provider) {
        this.dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        return new ConsentPresenter(this.dispatcherProvider.get());
    }
}
