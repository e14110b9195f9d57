/*
 * Holds two dependencies together: a Dagger provider for the GlobalStateMachine, resolved only
 * when get is called, and a HeartRateStatsFactory. It has no behaviour of its own.
 */
package app.heartrate;

import app.chat.factory.GlobalStateMachine;
import app.heartrate.stats.HeartRateStatsFactory;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class HeartRateStatsDependencies {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final HeartRateStatsFactory heartRateStatsFactory;

    public HeartRateStatsDependencies(Provider stateMachineProvider, HeartRateStatsFactory heartRateStatsFactory) {
        this.stateMachineProvider = stateMachineProvider;
        this.heartRateStatsFactory = heartRateStatsFactory;
    }
}
