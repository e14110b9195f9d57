/*
 * Builds a new FastingPlansViewModel on every get call. A GlobalStateMachine and an
 * ActionDispatcher come from providers, and a FastingViewStateMapper comes from an ItemFactory.
 * Nothing is cached, so each get asks all three sources again and returns a separate view model.
 */
package app.fasting.plans;

import app.redux.ActionDispatcher;
import app.chat.factory.GlobalStateMachine;
import app.fasting.mapper.FastingViewStateMapper;
import app.fasting.mapper.ItemFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class PlansViewModel_Factory
implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<GlobalStateMachine> globalStateMachineProvider;
    /**
     * This field holds an ItemFactory directly rather than a Provider, and its get yields the
     * FastingViewStateMapper.
     */
    public final ItemFactory itemFactoryProvider;

    public PlansViewModel_Factory(Provider globalStateMachineProvider, ItemFactory itemFactory, Provider actionDispatcherProvider) {
        this.globalStateMachineProvider = globalStateMachineProvider;
        this.itemFactoryProvider = itemFactory;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        GlobalStateMachine globalStateMachine = this.globalStateMachineProvider.get();
        FastingViewStateMapper fastingViewStateMapper = this.itemFactoryProvider.get();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // The arguments go to the view model in the order state machine, mapper, dispatcher, which
        // differs from the order of the fields.
        return new FastingPlansViewModel(globalStateMachine, fastingViewStateMapper, actionDispatcher);
    }
}
