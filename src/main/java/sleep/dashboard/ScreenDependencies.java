/*
 * Bundles a DelegateFactory, exposed as a GlobalStateMachine provider, with a
 * SleepDashboardMapperFactory; both fields are set once in the constructor and never change.
 */
package sleep.dashboard;

import app.chat.factory.GlobalStateMachine;

import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepDashboardMapperFactory;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class ScreenDependencies {
    public final Provider<GlobalStateMachine> provider;
    public final SleepDashboardMapperFactory mapper;

    public ScreenDependencies(DelegateFactory provider, SleepDashboardMapperFactory sleepDashboardMapperFactory) {
        this.provider = provider;
        this.mapper = sleepDashboardMapperFactory;
    }
}
