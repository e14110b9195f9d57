package app.editweight;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

/**
 * Only holds the state machine provider and the mapper factory. Nothing is built here.
 */
public final class WeightEntryModule {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final WeightEntryViewModelFactory weightEntryViewModelFactory;

    public WeightEntryModule(DelegateFactory stateMachineProvider, WeightEntryViewModelFactory weightEntryViewModelFactory) {
        this.stateMachineProvider = stateMachineProvider;
        this.weightEntryViewModelFactory = weightEntryViewModelFactory;
    }
}
