/*
 * Assembles a HomeViewModel from Dagger providers. Each get() call pulls one value from every
 * provider and adds a NetworkErrorMapper that it builds itself. The constructor takes narrower
 * types for some providers and stores them as plain Provider fields. The view-state mapper comes
 * from a ViewStateFactory whose result is cast.
 */
package home;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import app.analytics2.BatchedEventLogger;
import app.attribution.TabAnalyticsTracker;
import app.attribution.CoordinatorFactory;
import app.chat.factory.GlobalStateMachine;
import app.factories3.UiEffectDispatcher;
import app.policy2.NetworkErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Represents a factory for creating instances of the HomeViewModel.
 */
public final class HomeViewModelFactory2 implements Factory<HomeViewModel> {

    /**
     * Filled from a CoordinatorFactory, which has to be a Provider<TabAnalyticsTracker> for the
     * assignment to compile.
     */
    public final Provider<TabAnalyticsTracker> tabAnalyticsTrackerProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    /**
     * Filled from a DelegateFactory, which Dagger uses for dependency cycles. Its delegate has to
     * be set before get() runs here, or the call throws IllegalStateException.
     */
    public final Provider<GlobalStateMachine> globalStateMachineProvider;
    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;
    public final Provider<UiEffectDispatcher> uiEffectDispatcherProvider;
    public final Provider<BatchedEventLogger> batchedEventLoggerProvider;
    /**
     * Not a typed Provider: get() casts its result to BottomNavigationViewStateMapper, so a value
     * of any other type throws ClassCastException.
     */
    public final ViewStateFactory bottomNavigationViewStateMapperProvider;

    /**
     * Only stores the providers. No provider is called until get().
     */
    public HomeViewModelFactory2(CoordinatorFactory tabAnalyticsTrackerProvider, Provider<ActionDispatcher> actionDispatcherProvider, dagger.internal.DelegateFactory<GlobalStateMachine> globalStateMachineProvider, Provider<UiEffectsProvider> uiEffectsProviderProvider, Provider<UiEffectDispatcher> uiEffectDispatcherProvider, Provider<BatchedEventLogger> batchedEventLoggerProvider, ViewStateFactory bottomNavigationViewStateMapperProvider) {
        this.tabAnalyticsTrackerProvider = tabAnalyticsTrackerProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.globalStateMachineProvider = globalStateMachineProvider;
        this.uiEffectsProviderProvider = uiEffectsProviderProvider;
        this.uiEffectDispatcherProvider = uiEffectDispatcherProvider;
        this.batchedEventLoggerProvider = batchedEventLoggerProvider;
        this.bottomNavigationViewStateMapperProvider = bottomNavigationViewStateMapperProvider;
    }

    @Override
    public HomeViewModel get() {
        // Each call builds a new HomeViewModel with a fresh NetworkErrorMapper and calls every
        // provider again. The arguments are positional: the mapper, then TabAnalyticsTracker,
        // ActionDispatcher, GlobalStateMachine, UiEffectsProvider, UiEffectDispatcher,
        // BatchedEventLogger and BottomNavigationViewStateMapper.
        return new HomeViewModel(
                new NetworkErrorMapper(),
                tabAnalyticsTrackerProvider.get(),
                actionDispatcherProvider.get(),
                globalStateMachineProvider.get(),
                uiEffectsProviderProvider.get(),
                uiEffectDispatcherProvider.get(),
                batchedEventLoggerProvider.get(),
                (BottomNavigationViewStateMapper) bottomNavigationViewStateMapperProvider.get()
        );
    }
}
