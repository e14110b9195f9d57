/*
 * Assembles DailyActivityCollectors from seven collectors, each produced by its own factory, and
 * passes them to the constructor in the order they are fetched. With the factories this
 * constructor takes, every get() builds a fresh set of collectors, because each of those factories
 * constructs a new instance per call.
 */
package app.dailyactivity.collector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainFactory implements Factory {
    public final Provider<GoalCollector> configProvider;
    public final Provider<MeasurementsCollector> logProvider;
    public final Provider<WorkoutCollector> contextProvider;
    public final Provider<EvtaVikCollector> sessionProvider;
    public final Provider<StepsCollector> tokenProvider;
    public final Provider<WaterCollector> eventProvider;
    /**
     * Kept as its concrete type because its get() returns Object; the result is cast to
     * HealthDataCollector.
     */
    public final BaseConfigFactory analyticsProvider;

    /**
     * Concrete factories are stored in Provider-typed fields, so each one must be a Provider of
     * the matching collector type.
     */
    public MainFactory(ClientProviderFactory configProvider, ResultProviderFactory logProvider, ServiceWrapperFactory contextProvider, SourceProviderFactory sessionProvider, EventWrapperFactory tokenProvider, PairFactory eventProvider, BaseConfigFactory analyticsProvider) {
        this.configProvider = configProvider;
        this.logProvider = logProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        GoalCollector goalCollector = configProvider.get();
        MeasurementsCollector measurementsCollector = logProvider.get();
        WorkoutCollector workoutCollector = contextProvider.get();
        EvtaVikCollector evtaVikCollector = sessionProvider.get();
        StepsCollector stepsCollector = tokenProvider.get();
        WaterCollector waterCollector = eventProvider.get();
        HealthDataCollector healthDataCollector = (HealthDataCollector) analyticsProvider.get();
        return new DailyActivityCollectors(goalCollector, measurementsCollector, workoutCollector, evtaVikCollector, stepsCollector, waterCollector, healthDataCollector);
    }
}
