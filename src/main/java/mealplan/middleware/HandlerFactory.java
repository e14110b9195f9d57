package mealplan.middleware;

import app.redux.ActionDispatcher;
import app.connectivity.contract.ConnectivityMonitor;
import app.diet.providers.DietTypesProvider;
import app.diet.providers.DietTypesProviderFactory;
import app.factory8.RepositoryDataSource;
import app.factory8.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that creates a DietTypesMiddleware on every get call from a data source,
 * dispatcher, diet-types provider and connectivity monitor.
 */
public final class HandlerFactory implements Factory {
    public final Provider<ActionDispatcher> dataProvider;
    public final DietTypesProviderFactory listener;
    public final Provider<ConnectivityMonitor> clockProvider;
    public final ViewModelFactory module;

    public HandlerFactory(final ViewModelFactory module, final Provider dataProvider,
            final DietTypesProviderFactory listener, final Provider clockProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.listener = listener;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Both concrete factories return Object, and these casts throw ClassCastException if
        // either yields another type.
        final RepositoryDataSource module = (RepositoryDataSource) this.module.get();
        final ActionDispatcher data = this.dataProvider.get();
        final DietTypesProvider listener = (DietTypesProvider) this.listener.get();
        // clockProvider supplies the ConnectivityMonitor.
        final ConnectivityMonitor clock = this.clockProvider.get();
        return new DietTypesMiddleware(module, data, listener, clock);
    }
}
