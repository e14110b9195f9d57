/*
 * Builds a TodayViewModel from a SolteBexViewStateMapper made by PlanViewModelFactory and three
 * dependencies taken from providers. Every get() asks each source again. Since
 * PlanViewModelFactory caches nothing, each view model gets its own new mapper.
 */
package soltebex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;
import dagger.internal.DelegateFactory;

public final class TodayViewModelFactory implements Factory {
    public final PlanViewModelFactory parentFactory;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;
    public final Provider<GlobalStateMachine> globalStateMachineProvider;

    public TodayViewModelFactory(PlanViewModelFactory parentFactory, Provider actionDispatcherProvider, Provider uiEffectsProviderProvider, DelegateFactory globalStateMachineProvider) {
        this.parentFactory = parentFactory;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.uiEffectsProviderProvider = uiEffectsProviderProvider;
        this.globalStateMachineProvider = globalStateMachineProvider;
    }

    @Override
    public final Object get() {
        // The cast is needed because Factory.get returns Object. It holds because
        // PlanViewModelFactory.get always returns a SolteBexViewStateMapper.
        SolteBexViewStateMapper solteBexViewStateMapper = (SolteBexViewStateMapper) parentFactory.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        UiEffectsProvider uiEffectsProvider = uiEffectsProviderProvider.get();
        GlobalStateMachine globalStateMachine = globalStateMachineProvider.get();
        return new TodayViewModel(solteBexViewStateMapper, actionDispatcher, uiEffectsProvider, globalStateMachine);
    }
}
