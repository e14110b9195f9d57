package app.heartrate;

import app.chat.factory.GlobalStateMachine;
import app.heartrate.stats.HeartRateStatsFactory;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

/**
 * This is a plain holder. Both fields are final, so each reference is set once and never replaced.
 */
public final class HeartRateStatsDependencies {
    public final Provider<GlobalStateMachine> repositoryProvider;
    public final HeartRateStatsFactory analytics;

    public HeartRateStatsDependencies(Provider repositoryProvider, HeartRateStatsFactory analytics) {
        this.repositoryProvider = repositoryProvider;
        this.analytics = analytics;
    }
}
