package app.premium.measurement;

import app.chat.factory.GlobalStateMachine;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the chest step's view model from the global store, the mapper and the dispatcher; each
 * get() builds a new one.
 */
public final class DradaRaStoreFactory implements Factory<DradaRaViewModel> {
    public final Provider<GlobalStateMachine> storeProvider;
    public final DradaRaDataFactory dataFactory;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public DradaRaStoreFactory(Provider storeProvider, DradaRaDataFactory dataFactory, Provider actionDispatcherProvider) {
        this.storeProvider = storeProvider;
        this.dataFactory = dataFactory;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final DradaRaViewModel get() {
        return new DradaRaViewModel(storeProvider.get(), dataFactory.get(), actionDispatcherProvider.get());
    }
}
