/*
 * Dagger factory that builds a new UserPropertiesPlugin on each get() from a NorteTixAction
 * supplied by cacheProvider and an ActionDispatcher supplied by settingsProvider.
 */
package app.factories5;

import app.redux.ActionDispatcher;
import agreement2.BodyFatDataMiddlewareImpl;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CombinedFactory implements Factory {

    public final Provider<ActionDispatcher> settingsProvider;

    public final BodyFatDataMiddlewareImpl cacheProvider;

    public CombinedFactory(BodyFatDataMiddlewareImpl cacheProvider, Provider<ActionDispatcher> settingsProvider) {
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static equivalent of the constructor, taking its arguments in the same order.
     */
    public static CombinedFactory create(BodyFatDataMiddlewareImpl cacheProvider, Provider<ActionDispatcher> settingsProvider) {
        return new CombinedFactory(cacheProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // The cast assumes cacheProvider yields a NorteTixAction. Any other type throws
        // ClassCastException here.
        NorteTixAction middleware = (NorteTixAction) cacheProvider.get();
        // Both dependencies are fetched again on every get(), so this factory caches neither the
        // plugin nor its inputs.
        ActionDispatcher actionDispatcher = settingsProvider.get();
        return new UserPropertiesPlugin(middleware, actionDispatcher);
    }
}
