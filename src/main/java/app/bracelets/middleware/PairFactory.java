/*
 * Builds a new StressLevelCalculator on each get() from an ActionDispatcher provider and a
 * TimeProvider provider, both resolved at call time.
 */
package app.bracelets.middleware;

import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;

// Factory
public final class PairFactory implements Factory<StressLevelCalculator> {

    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<TimeProvider> timeProvider;

    public PairFactory(Provider<ActionDispatcher> dispatcherProvider, Provider<TimeProvider> timeProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public StressLevelCalculator get() {
        return new StressLevelCalculator(dispatcherProvider.get(), timeProvider.get());
    }

    public static PairFactory create(Provider dispatcherProvider, StateHolderFactory timeProvider) {
        // The StateHolderFactory is cast to raw Provider for the TimeProvider slot, so its element
        // type is first checked when get() hands the result to the calculator.
        return new PairFactory(dispatcherProvider, (Provider) timeProvider);
    }
}
