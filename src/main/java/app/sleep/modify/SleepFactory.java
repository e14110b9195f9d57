/*
 * Holds a global state machine provider, taken from a DelegateFactory, together with the sleep
 * view-state mapper factory. It defines no methods of its own.
 */
package app.sleep.modify;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.Provider;

public final class SleepFactory {
    public final Provider<GlobalStateMachine> globalStateMachineProvider;
    public final SleepDependenciesFactory sleepDependenciesFactory;

    public SleepFactory(dagger.internal.DelegateFactory provider, SleepDependenciesFactory sleepDependenciesFactory) {
        this.globalStateMachineProvider = provider;
        this.sleepDependenciesFactory = sleepDependenciesFactory;
    }
}
