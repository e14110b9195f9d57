package app.bracelets.middleware;

import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;

// Factory
public final class PairFactory implements Factory<StressLevelCalculator> {

    public final Provider<ActionDispatcher> clockProvider;
    public final Provider<TimeProvider> parserProvider;

    public PairFactory(Provider<ActionDispatcher> clockProvider, Provider<TimeProvider> parserProvider) {
        this.clockProvider = clockProvider;
        this.parserProvider = parserProvider;
    }

    @Override
    public StressLevelCalculator get() {
        // Builds a new calculator on each call. The dispatcher goes first and the time provider
        // second, matching the constructor.
        return new StressLevelCalculator(clockProvider.get(), parserProvider.get());
    }

    public static PairFactory create(Provider clockProvider, StateHolderFactory parserProvider) {
        // The StateHolderFactory is passed through a raw Provider cast, so its type is not checked
        // until get().
        return new PairFactory(clockProvider, (Provider) parserProvider);
    }
}
