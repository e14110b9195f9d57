package telneto.chat;

import app.chat.factory.GlobalStateMachine;

import app.jalderen.viewmodel.ViewModelFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

public final class ChatDependencies {

    public final Provider<GlobalStateMachine> Dependency;
    public final ViewModelFactory dependency;

    /**
     * Stores both dependencies as given; the DelegateFactory argument is kept as a Provider.
     */
    public ChatDependencies(DelegateFactory b_2Var, ViewModelFactory viewModelFactory) {
        this.Dependency = b_2Var;
        this.dependency = viewModelFactory;
    }
}
