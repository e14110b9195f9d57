/*
 * Dagger factory whose get() asks its provider for an ActionDispatcher and wraps it in a
 * ViewStateMapper.
 */
package calorie.gallery.preview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class FlagFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;

    public FlagFactory(Provider<ActionDispatcher> provider) {
        this.dispatcherProvider = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActionDispatcher actionDispatcher = this.dispatcherProvider.get();
        // A new mapper is built on every get(), and nothing is cached here.
        return new ViewStateMapper(actionDispatcher);
    }
}
