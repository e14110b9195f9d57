package stresslevel;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.Provider;
import stress2.StressDashboardMapperFactory;

/**
 * Holds the two providers the stress dashboard's view-model factory reads on every create(): the
 * global state machine and the dashboard's mapper. Written from its callers alone.
 */
public final class StressDashboardProviderHolder {
    public final Provider<GlobalStateMachine> provider;
    public final Provider mapperProvider;

    public StressDashboardProviderHolder(Provider<GlobalStateMachine> provider, StressDashboardMapperFactory mapperProvider) {
        this.provider = provider;
        this.mapperProvider = mapperProvider;
    }
}
