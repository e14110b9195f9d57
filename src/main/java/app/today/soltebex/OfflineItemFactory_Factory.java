/*
 * Dagger factory that builds a new SolteBexOfflineItemFactory per get(), handing it the dispatcher
 * current at that moment; unlike its siblings it needs no strings, name provider or image mapper.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineItemFactory_Factory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public OfflineItemFactory_Factory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        return new SolteBexOfflineItemFactory(this.actionDispatcherProvider.get());
    }
}
