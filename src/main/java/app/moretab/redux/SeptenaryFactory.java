/*
 * Supplies Dagger with a FitnessStatisticsMiddlewareImpl from three providers, resolved in
 * constructor order on each get() call to build a new middleware.
 */
package app.moretab.redux;

import app.analytics4.ConnectBandTracker;
import app.analytics4.TrackerFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class SeptenaryFactory implements Factory<FitnessStatisticsMiddlewareImpl> {
    public final Provider<ConnectBandTracker> connectBandTrackerProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    /**
     * There is no create(). TrackerFactory fills the ConnectBandTracker slot and
     * StateHolderFactory the TimeProvider slot, both widened to Provider fields here.
     */
    public SeptenaryFactory(TrackerFactory connectBandTrackerProvider, Provider<ActionDispatcher> actionDispatcherProvider, StateHolderFactory timeProviderProvider) {
        this.connectBandTrackerProvider = connectBandTrackerProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public final FitnessStatisticsMiddlewareImpl get() {
        ConnectBandTracker connectBandTracker = connectBandTrackerProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        return new FitnessStatisticsMiddlewareImpl(connectBandTracker, actionDispatcher, timeProvider);
    }
}

//SeptenaryFactory provides FitnessStatisticsMiddlewareImpl
//Injects: ConnectBandTracker, ActionDispatcher, TimeProvider
