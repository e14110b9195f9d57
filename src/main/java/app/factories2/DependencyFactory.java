/*
 * Dagger factory that pairs a HealthConnectSyncController with an ActionDispatcher to make a new
 * HealthConnectSideEffects on every get(). Both inputs are resolved from their providers at that
 * moment, not when the factory is built.
 */
package app.factories2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import landatix.redux.HealthConnectModule;

public final class DependencyFactory implements Factory {
    public final Provider<HealthConnectSyncController> cacheProvider;
    public final Provider<ActionDispatcher> settingsProvider;

    public DependencyFactory(Provider<HealthConnectSyncController> cache, Provider<ActionDispatcher> settings) {
        this.cacheProvider = cache;
        this.settingsProvider = settings;
    }

    /**
     * Creation path used with a HealthConnectModule. The module object itself is cast to the
     * controller Provider, so the cast fails with ClassCastException unless the module also
     * implements Provider.
     */
    public static DependencyFactory create(HealthConnectModule healthConnectModule, Provider settings) {
        return new DependencyFactory((Provider) healthConnectModule, settings);
    }

    @Override
    public final Object get() {
        HealthConnectSyncController controller = this.cacheProvider.get();
        ActionDispatcher dispatcher = this.settingsProvider.get();
        return new HealthConnectSideEffects(controller, dispatcher);
    }
}
