/*
 * Dagger factory for DietTypesMiddleware: each get call resolves a repository source, action
 * dispatcher, diet types provider and connectivity monitor, then passes them in that order to a
 * new middleware. Two of its inputs are concrete factory types whose get results are cast.
 */
package mealplan.middleware;

import app.redux.ActionDispatcher;
import app.connectivity.contract.ConnectivityMonitor;
import app.diet.providers.DietTypesProvider;
import app.diet.providers.DietTypesProviderFactory;
import app.factory8.RepositoryDataSource;
import app.factory8.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandlerFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final DietTypesProviderFactory dietTypesProviderProvider;
    public final Provider<ConnectivityMonitor> connectivityMonitorProvider;
    public final ViewModelFactory module;

    public HandlerFactory(final ViewModelFactory module, final Provider actionDispatcherProvider,
            final DietTypesProviderFactory dietTypesProviderProvider, final Provider connectivityMonitorProvider) {
        this.module = module;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.dietTypesProviderProvider = dietTypesProviderProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    @Override
    public final Object get() {
        // The ViewModelFactory module's get result is cast to RepositoryDataSource; another type
        // throws ClassCastException before any other dependency is resolved.
        final RepositoryDataSource repositoryDataSource = (RepositoryDataSource) this.module.get();
        final ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // DietTypesProviderFactory is kept as its concrete type, so its result needs the explicit
        // cast to DietTypesProvider.
        final DietTypesProvider dietTypesProvider = (DietTypesProvider) this.dietTypesProviderProvider.get();
        // connectivityMonitorProvider supplies the ConnectivityMonitor.
        final ConnectivityMonitor connectivityMonitor = this.connectivityMonitorProvider.get();
        return new DietTypesMiddleware(repositoryDataSource, actionDispatcher, dietTypesProvider, connectivityMonitor);
    }
}
