package app.sleep.goal;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class ProviderHolder {
    public final SleepDataFactory factory;
    public final Provider<GlobalStateMachine> stateMachineProvider;

    /**
     * The DelegateFactory argument is stored as stateMachineProvider, next to the data factory.
     */
    public ProviderHolder(DelegateFactory provider, SleepDataFactory sleepDataFactory) {
        this.stateMachineProvider = provider;
        this.factory = sleepDataFactory;
    }
}
