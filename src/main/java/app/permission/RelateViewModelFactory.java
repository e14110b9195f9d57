package app.permission;

import app.chat.factory.GlobalStateMachine;
import app.di.factories2.ModalViewStateMapper;
import app.di.factories2.ModalViewStateMapperFactory;
import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RelateViewModelFactory implements Factory {
    public final Provider<GlobalStateMachine> repositoryProvider;
    public final ModalViewStateMapperFactory presenterProvider;
    public final Provider<UiEffectsProvider> navigatorProvider;

    public RelateViewModelFactory(
        dagger.internal.DelegateFactory repositoryProvider,
        ModalViewStateMapperFactory presenterProvider,
        Provider navigatorProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // Each get call builds a new PermissionRationaleViewModel. The arguments must stay in the
        // constructor's order, and the mapper cast throws ClassCastException if presenterProvider
        // returns another type.
        return new PermissionRationaleViewModel(
            this.repositoryProvider.get(),
            (ModalViewStateMapper) this.presenterProvider.get(),
            this.navigatorProvider.get()
        );
    }
}
