/*
 * Assembles a SolteBexViewStateMapper from eight dependencies. Four come from the fields, two from
 * static holder singletons and two are newly constructed. get() gathers them in a fixed order and
 * passes them to the mapper constructor in that order.
 */
package soltebex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.di.factory6.CardOrderListUtils;
import app.di.factory6.DefaultFactory;
import app.di.factory6.Placeholder;
import app.di.factory6.TimeProviderHolder;
import app.di.factory6.WrapperFactory;
import app.today.soltebex.SolteBexDataSource;
import app.today.soltebex.SolteBexItems;
import app.dalnolor.prefs.DalnoLorPrefs;
import app.policy2.NetworkErrorMapper;
import app.policy2.NetworkModuleFactory;
import app.system.NoOpCallbacks;

/**
 * Builds a new SolteBexViewStateMapper on every get(). Nothing is cached, so a caller that
 * wants one shared mapper must hold on to it.
 */
public final class PlanViewModelFactory implements Factory {
    public final SolteBexDataSource dataSource;
    public final Provider<DalnoLorPrefs> dalnoLorPrefsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final WrapperFactory timeProviderHolderProvider;

    public PlanViewModelFactory(SolteBexDataSource dataSource, Provider dalnoLorPrefsProvider, Provider actionDispatcherProvider, WrapperFactory timeProviderHolderProvider) {
        this.dataSource = dataSource;
        this.dalnoLorPrefsProvider = dalnoLorPrefsProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.timeProviderHolderProvider = timeProviderHolderProvider;
    }

    @Override
    public final Object get() {
        // The casts below throw ClassCastException if a provider returns another type.
        // dalnoLorPrefsProvider supplies DalnoLorPrefs and actionDispatcherProvider an ActionDispatcher.
        SolteBexItems solteBexItems = (SolteBexItems) dataSource.get();
        // The error mapper comes from a static holder rather than a field, so every mapper built
        // here gets whatever that single holder supplies.
        NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) NetworkModuleFactory.HolderSingleton.instance.get();
        DalnoLorPrefs dalnoLorPrefs = dalnoLorPrefsProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        // planDefaults also comes from a static holder, so it is not injected through this
        // factory's constructor.
        Placeholder planDefaults = (Placeholder) DefaultFactory.InstanceHolder.instance.get();
        // timeProviderHolderProvider is typed as WrapperFactory rather than
        // Provider<TimeProviderHolder>, so its result needs this cast.
        TimeProviderHolder timeProviderHolder = (TimeProviderHolder) timeProviderHolderProvider.get();
        // CardOrderListUtils and NoOpCallbacks are created fresh on every call, so no two mappers
        // share these two instances.
        CardOrderListUtils cardOrderListUtils = new CardOrderListUtils();
        NoOpCallbacks noOpCallbacks = new NoOpCallbacks();
        // If any provider call above throws, get() returns nothing and no partial mapper is left
        // behind.
        return new SolteBexViewStateMapper(solteBexItems, networkErrorMapper, dalnoLorPrefs, actionDispatcher, planDefaults, timeProviderHolder, cardOrderListUtils, noOpCallbacks);
    }
}
