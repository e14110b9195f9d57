package measurements;

import app.chat.factory.GlobalStateMachine;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the waist step's view model from the global store, the mapper and the dispatcher; each
 * get() builds a new one.
 */
public final class WaistViewStateStoreFactory implements Factory<WaistViewModel> {
    public final Provider<GlobalStateMachine> storeProvider;
    public final WaistPresenterFactory presenterFactory;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public WaistViewStateStoreFactory(Provider storeProvider, WaistPresenterFactory presenterFactory, Provider actionDispatcherProvider) {
        this.storeProvider = storeProvider;
        this.presenterFactory = presenterFactory;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final WaistViewModel get() {
        return new WaistViewModel(storeProvider.get(), presenterFactory.get(), actionDispatcherProvider.get());
    }
}
