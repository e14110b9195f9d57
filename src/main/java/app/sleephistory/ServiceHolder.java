package app.sleephistory;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.Provider;

/**
 * Stores the provider and config exactly as passed and calls neither of them.
 */
public final class ServiceHolder {
    public final StateFactory config;
    public final Provider<GlobalStateMachine> loggerProvider;

    public ServiceHolder(final dagger.internal.DelegateFactory loggerProvider, final StateFactory config) {
        this.loggerProvider = loggerProvider;
        this.config = config;
    }
}
