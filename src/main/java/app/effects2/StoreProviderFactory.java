package app.effects2;

import app.bracelet.MetricsMerger;
import app.bracelets.middleware.PairFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreProviderFactory implements Factory {
    public final PairFactory provider;
    public final Provider<ActionDispatcher> loggerProvider;

    /**
     * The pair factory supplies the MetricsMerger and loggerProvider the ActionDispatcher. Both
     * types are checked only by the casts in get().
     */
    public StoreProviderFactory(PairFactory pairFactory, Provider loggerProvider) {
        this.provider = pairFactory;
        this.loggerProvider = loggerProvider;
    }

    public static StoreProviderFactory of(PairFactory pairFactory, Provider loggerProvider) {
        return new StoreProviderFactory(pairFactory, loggerProvider);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        Object metricsMerger = this.provider.get();
        return new StressLevelFeature((MetricsMerger) metricsMerger, (ActionDispatcher) this.loggerProvider.get());
    }
}
