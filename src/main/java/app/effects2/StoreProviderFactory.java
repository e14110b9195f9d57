package app.effects2;

import app.bracelet.MetricsMerger;
import app.bracelets.middleware.PairFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreProviderFactory implements Factory {
    public final PairFactory provider;
    public final Provider<ActionDispatcher> dispatcherProvider;

    /**
     * The pair factory supplies the MetricsMerger and dispatcherProvider the ActionDispatcher. Both
     * types are checked only by the casts in get().
     */
    public StoreProviderFactory(PairFactory pairFactory, Provider dispatcherProvider) {
        this.provider = pairFactory;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static StoreProviderFactory of(PairFactory pairFactory, Provider dispatcherProvider) {
        return new StoreProviderFactory(pairFactory, dispatcherProvider);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        Object metricsMerger = this.provider.get();
        return new StressLevelFeature((MetricsMerger) metricsMerger, (ActionDispatcher) this.dispatcherProvider.get());
    }
}
