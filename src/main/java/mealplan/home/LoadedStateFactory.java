/*
 * Dagger factory that builds a HomeMealPlanDependencies on each get call from five sources: a
 * HomeMealPlanItemMapper produced by StateFactory plus an ActionDispatcher, LocalizedStrings,
 * DietNameMapper and TimeProvider taken from providers. Nothing is cached here; each get calls
 * every source again and constructs a new HomeMealPlanDependencies.
 */
package mealplan.home;

import app.di.factory7.ClientFactory;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import diets.DietNameMapper;

public final class LoadedStateFactory implements Factory {
    public final StateFactory stateFactory;
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<LocalizedStrings> stringsProvider;
    public final Provider<DietNameMapper> dietNameMapperProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public LoadedStateFactory(StateFactory stateFactory, Provider dispatcherProvider, Provider stringsProvider, ClientFactory clientFactory, StateHolderFactory stateHolderFactory) {
        this.stateFactory = stateFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.stringsProvider = stringsProvider;
        // The ClientFactory and StateHolderFactory are stored as providers through unchecked
        // casts, so a wrong element type only shows as ClassCastException when get reads the
        // value.
        this.dietNameMapperProvider = (Provider<DietNameMapper>) (Provider) clientFactory;
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override
    public final Object get() {
        // StateFactory.get returns Object, so the result is cast; each call builds a new
        // HomeMealPlanItemMapper.
        HomeMealPlanItemMapper itemMapper = (HomeMealPlanItemMapper) this.stateFactory.get();
        ActionDispatcher actionDispatcher = this.dispatcherProvider.get();
        LocalizedStrings localizedStrings = this.stringsProvider.get();
        DietNameMapper dietNameMapper = this.dietNameMapperProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        return new HomeMealPlanDependencies(itemMapper, actionDispatcher, localizedStrings, dietNameMapper, timeProvider);
    }
}
