package bracelet.compose;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;

/**
 * Keeps the repository provider and the mapper factory. Nothing is constructed here.
 */
public final class BraceletModule {
    public final Provider<GlobalStateMachine> module;
    public final BraceletViewModelFactory pingSenderProvider;

    public BraceletModule(dagger.internal.DelegateFactory repositoryProvider, BraceletViewModelFactory provider) {
        this.module = repositoryProvider;
        this.pingSenderProvider = provider;
    }

    /** The global store provider, as HelpIssuesStoreFactoryImpl reads it. */
    public Provider<GlobalStateMachine> getGlobalStoreProvider() {
        return this.module;
    }

    /** The mapper factory, as HelpIssuesStoreFactoryImpl reads it: each get() a new HelpIssuesViewStateMapper. */
    @SuppressWarnings("unchecked")
    public Provider<HelpIssuesViewStateMapper> getViewStateMapperProvider() {
        return (Provider<HelpIssuesViewStateMapper>) (Provider) this.pingSenderProvider;
    }
}
