package app.heartrate;

import app.chat.factory.GlobalStateMachine;
import app.heartrate.stats.HeartRateStatsFactory;

import dagger.internal.b_2;
import dagger.internal.h_2;

/**
 * This is a plain holder. Both fields are final, so each reference is set once and never replaced.
 */
public final class HeartRateStatsDependencies {
    public final h_2<GlobalStateMachine> repositoryProvider;
    public final HeartRateStatsFactory analytics;

    public HeartRateStatsDependencies(b_2 repositoryProvider, HeartRateStatsFactory analytics) {
        this.repositoryProvider = repositoryProvider;
        this.analytics = analytics;
    }
}
