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
    public final Provider<DalnoLorPrefs> userProvider;
    public final Provider<ActionDispatcher> settingsProvider;
    public final WrapperFactory plansProvider;

    public PlanViewModelFactory(SolteBexDataSource dataSource, Provider userProvider, Provider settingsProvider, WrapperFactory plansProvider) {
        this.dataSource = dataSource;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.plansProvider = plansProvider;
    }

    @Override
    public final Object get() {
        // The casts below throw ClassCastException if a provider returns another type.
        // userProvider supplies DalnoLorPrefs and settingsProvider an ActionDispatcher.
        Object obj = dataSource.get();
        SolteBexItems solteBexItems = (SolteBexItems) obj;
        Object obj2 = NetworkModuleFactory.HolderSingleton.instance.get();
        NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) obj2;
        DalnoLorPrefs dalnoLorPrefs = userProvider.get();
        ActionDispatcher actionDispatcher = settingsProvider.get();
        Object obj5 = DefaultFactory.InstanceHolder.instance.get();
        Placeholder planDefaults = (Placeholder) obj5;
        Object obj6 = plansProvider.get();
        TimeProviderHolder timeProviderHolder = (TimeProviderHolder) obj6;
        // These two helpers are created fresh for each mapper and are never shared.
        CardOrderListUtils cardOrderListUtils = new CardOrderListUtils();
        NoOpCallbacks noOpCallbacks = new NoOpCallbacks();
        return new SolteBexViewStateMapper(solteBexItems, networkErrorMapper, dalnoLorPrefs, actionDispatcher, planDefaults, timeProviderHolder, cardOrderListUtils, noOpCallbacks);
    }
}
