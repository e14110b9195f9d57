/*
 * Acts as both a Dagger factory and a ViewModelProvider.Factory. get() builds a
 * StreamChatPushViewModel from the global state machine and action dispatcher, and create() hands
 * back that same kind of object for any requested class.
 */
package di.factories3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ActivityFactory implements Factory, ViewModelProvider.Factory {
    public final Provider<GlobalStateMachine> globalStateMachineProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    @Override
    public final Object get() {
        // Both providers are queried on each call and passed to the view model in this order.
        GlobalStateMachine globalStateMachine = this.globalStateMachineProvider.get();
        ActionDispatcher dispatcher = this.actionDispatcherProvider.get();
        return new StreamChatPushViewModel(globalStateMachine, dispatcher);
    }

    /**
     * As the fragment's view-model factory: every request gets a fresh view model from get().
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted; the unchecked cast means a request for another ViewModel
        // type fails only when the caller uses the result.
        return (T) get();
    }

    public ActivityFactory(dagger.internal.DelegateFactory globalStateMachineProvider, Provider provider) {
        this.globalStateMachineProvider = globalStateMachineProvider;
        this.actionDispatcherProvider = provider;
    }
}
