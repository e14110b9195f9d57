/*
 * Dagger factory that creates a PermissionRationaleViewModel from a state machine provider, a
 * modal view-state mapper factory and a UiEffectsProvider provider. The constructor only stores
 * the three sources, and get pulls one value from each and passes them to the view model.
 */
package app.permission;

import app.chat.factory.GlobalStateMachine;
import app.di.factories2.ModalViewStateMapper;
import app.di.factories2.ModalViewStateMapperFactory;
import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RelateViewModelFactory implements Factory {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final ModalViewStateMapperFactory viewStateMapperProvider;
    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;

    /**
     * The state machine arrives as a Dagger DelegateFactory, whose get works only after its
     * delegate has been set, so get here must not run before the graph sets it.
     */
    public RelateViewModelFactory(
        dagger.internal.DelegateFactory stateMachineProvider,
        ModalViewStateMapperFactory viewStateMapperProvider,
        Provider uiEffectsProviderProvider
    ) {
        this.stateMachineProvider = stateMachineProvider;
        this.viewStateMapperProvider = viewStateMapperProvider;
        this.uiEffectsProviderProvider = uiEffectsProviderProvider;
    }

    @Override
    public final Object get() {
        // Each get call builds a new PermissionRationaleViewModel. The arguments must stay in the
        // constructor's order, and the mapper cast throws ClassCastException if viewStateMapperProvider
        // returns another type.
        return new PermissionRationaleViewModel(
            this.stateMachineProvider.get(),
            (ModalViewStateMapper) this.viewStateMapperProvider.get(),
            this.uiEffectsProviderProvider.get()
        );
    }
}
