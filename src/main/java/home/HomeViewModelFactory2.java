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
     * The field names do not follow the types they hold; the Provider type parameter shows what
     * each one supplies.
     */
    public final Provider<TabAnalyticsTracker> bannerRepositoryProvider;
    public final Provider<ActionDispatcher> userRepositoryProvider;
    public final Provider<GlobalStateMachine> analyticsProvider;
    public final Provider<UiEffectsProvider> settingsProvider;
    public final Provider<UiEffectDispatcher> featureFlagsProvider;
    public final Provider<BatchedEventLogger> dispatcherProvider;
    public final ViewStateFactory effectObserverProvider;

    public HomeViewModelFactory2(CoordinatorFactory bannerRepositoryProvider, Provider<ActionDispatcher> userRepositoryProvider, dagger.internal.DelegateFactory<GlobalStateMachine> analyticsProvider, Provider<UiEffectsProvider> settingsProvider, Provider<UiEffectDispatcher> featureFlagsProvider, Provider<BatchedEventLogger> dispatcherProvider, ViewStateFactory effectObserverProvider) {
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.effectObserverProvider = effectObserverProvider;
    }

    @Override
    public HomeViewModel get() {
        // Each call builds a new HomeViewModel with a fresh NetworkErrorMapper and calls every
        // provider again. The arguments are positional: the mapper, then TabAnalyticsTracker,
        // ActionDispatcher, GlobalStateMachine, UiEffectsProvider, UiEffectDispatcher,
        // BatchedEventLogger and BottomNavigationViewStateMapper.
        return new HomeViewModel(
                new NetworkErrorMapper(),
                bannerRepositoryProvider.get(),
                userRepositoryProvider.get(),
                analyticsProvider.get(),
                settingsProvider.get(),
                featureFlagsProvider.get(),
                dispatcherProvider.get(),
                (BottomNavigationViewStateMapper) effectObserverProvider.get()
        );
    }
}
