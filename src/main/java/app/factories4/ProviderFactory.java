/*
 * A Dagger factory that combines a batched event logger and a performance trace controller into a
 * TracedEventLogger. Each get pulls one instance from each provider and wraps them, so whether
 * those parts are shared depends on how the providers are scoped.
 */
package app.factories4;

import app.analytics2.BatchedEventLogger;
import app.performance.PerformanceTraceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory {
    public final Provider<BatchedEventLogger> loggerProvider;
    public final Provider<PerformanceTraceController> traceControllerProvider;

    public ProviderFactory(Provider<BatchedEventLogger> cacheProvider,
                           Provider<PerformanceTraceController> clientProvider) {
        this.loggerProvider = cacheProvider;
        this.traceControllerProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // The logger is fetched before the trace controller, and both go in that order to the
        // TracedEventLogger constructor.
        BatchedEventLogger logger = this.loggerProvider.get();
        PerformanceTraceController traceController = this.traceControllerProvider.get();
        // Builds a new wrapper on every get call, since this factory keeps no cached instance.
        TracedEventLogger tracedLogger = new TracedEventLogger(logger, traceController);
        return tracedLogger;
    }

    /**
     * Static entry point that only forwards its two providers to the constructor.
     */
    public static ProviderFactory create(Provider<BatchedEventLogger> cacheProvider, Provider<PerformanceTraceController> clientProvider) {
        return new ProviderFactory(cacheProvider, clientProvider);
    }
}
