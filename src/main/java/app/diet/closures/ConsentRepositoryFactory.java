/*
 * Dagger factory whose get() takes an ActionDispatcher from its provider and wraps it in a new
 * ConsentActionHolder, so each call yields a fresh holder.
 */
package app.diet.closures;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ConsentRepositoryFactory implements Factory {
    public final Provider<ActionDispatcher> provider;

    public ConsentRepositoryFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ActionDispatcher dispatcher = this.provider.get();
        return new ConsentActionHolder(dispatcher);
    }
}
