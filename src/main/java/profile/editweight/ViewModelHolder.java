package profile.editweight;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;

/**
 * Only stores the providers. Nothing is requested from them at construction.
 */
public final class ViewModelHolder {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final ViewModelFactory viewModelFactory;

    public ViewModelHolder(dagger.internal.b_2 stateMachineProvider, ViewModelFactory viewModelFactory) {
        this.stateMachineProvider = stateMachineProvider;
        this.viewModelFactory = viewModelFactory;
    }
}
