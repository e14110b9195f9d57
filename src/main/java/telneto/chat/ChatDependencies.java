package telneto.chat;

import app.chat.factory.GlobalStateMachine;

import app.jalderen.viewmodel.ViewModelFactory;

public final class ChatDependencies {

    public final dagger.internal.h_2<GlobalStateMachine> Dependency;
    public final ViewModelFactory dependency;

    /**
     * Stores both dependencies as given; the b_2 argument is kept as an h_2.
     */
    public ChatDependencies(dagger.internal.b_2 b_2Var, ViewModelFactory viewModelFactory) {
        this.Dependency = b_2Var;
        this.dependency = viewModelFactory;
    }
}
