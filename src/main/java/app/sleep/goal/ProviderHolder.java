package app.sleep.goal;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class ProviderHolder {
    public final SleepDataFactory factory;
    public final Provider<GlobalStateMachine> viewModelProvider;

    /**
     * The DelegateFactory argument is stored as viewModelProvider, next to the data factory.
     */
    public ProviderHolder(DelegateFactory provider, SleepDataFactory sleepDataFactory) {
        this.viewModelProvider = provider;
        this.factory = sleepDataFactory;
    }
}
