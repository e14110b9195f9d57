package app.moretab.redux;

import app.analytics4.ConnectBandTracker;
import app.analytics4.TrackerFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a fresh FitnessStatisticsMiddlewareImpl per get(). There is no static create(), so
 * callers use the constructor.
 */
public final class SeptenaryFactory implements Factory<FitnessStatisticsMiddlewareImpl> {
    public final Provider<ConnectBandTracker> dependency1;
    public final Provider<ActionDispatcher> dependency2;
    public final Provider<TimeProvider> dependency3;

    /**
     * Takes the concrete TrackerFactory and StateHolderFactory and stores them as Providers. Both
     * must therefore implement Provider of the field's type.
     */
    public SeptenaryFactory(TrackerFactory dependency1, Provider<ActionDispatcher> dependency2, StateHolderFactory dependency3) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
    }

    @Override
    public final FitnessStatisticsMiddlewareImpl get() {
        ConnectBandTracker connectBandTracker = dependency1.get();
        ActionDispatcher actionDispatcher = dependency2.get();
        TimeProvider timeProvider = dependency3.get();
        return new FitnessStatisticsMiddlewareImpl(connectBandTracker, actionDispatcher, timeProvider);
    }
}

//SeptenaryFactory provides FitnessStatisticsMiddlewareImpl
//Injects: ConnectBandTracker, ActionDispatcher, TimeProvider
