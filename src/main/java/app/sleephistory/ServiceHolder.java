package app.sleephistory;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.Provider;

/**
 * Stores the provider and stateFactory exactly as passed and calls neither of them.
 */
public final class ServiceHolder {
    public final StateFactory stateFactory;
    public final Provider<GlobalStateMachine> stateMachineProvider;

    public ServiceHolder(final dagger.internal.DelegateFactory stateMachineProvider, final StateFactory stateFactory) {
        this.stateMachineProvider = stateMachineProvider;
        this.stateFactory = stateFactory;
    }
}
