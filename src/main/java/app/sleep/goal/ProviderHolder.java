package app.sleep.goal;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.Provider;
import dagger.internal.b_2;

public final class ProviderHolder {
    public final SleepDataFactory factory;
    public final Provider<GlobalStateMachine> viewModelProvider;

    /**
     * The b_2 argument is stored as viewModelProvider, next to the data factory.
     */
    public ProviderHolder(b_2 provider, SleepDataFactory sleepDataFactory) {
        this.viewModelProvider = provider;
        this.factory = sleepDataFactory;
    }
}
