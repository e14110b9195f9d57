/*
 * Holder pairing a GlobalStateMachine provider with the edit-weight ViewModelFactory; it only
 * stores the two and has no behavior of its own.
 */
package profile.editweight;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class ViewModelHolder {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final ViewModelFactory viewModelFactory;

    /**
     * The state machine provider arrives as a Dagger DelegateFactory, the type Dagger uses to
     * break dependency cycles.
     */
    public ViewModelHolder(DelegateFactory stateMachineProvider, ViewModelFactory viewModelFactory) {
        this.stateMachineProvider = stateMachineProvider;
        this.viewModelFactory = viewModelFactory;
    }
}
