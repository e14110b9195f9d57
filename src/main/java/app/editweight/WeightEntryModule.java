package app.editweight;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

/**
 * Only holds the repository provider and the mapper factory. Nothing is built here.
 */
public final class WeightEntryModule {
    public final Provider<GlobalStateMachine> module;
    public final WeightEntryViewModelFactory pingSenderProvider;

    public WeightEntryModule(DelegateFactory repositoryProvider, WeightEntryViewModelFactory provider) {
        this.module = repositoryProvider;
        this.pingSenderProvider = provider;
    }
}
