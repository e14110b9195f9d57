package soltebex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;
import dagger.internal.DelegateFactory;

/**
 * Creates a new TodayViewModel per get(). parentFactory.get() also builds a fresh mapper each
 * time, so two view models never share one.
 */
public final class TodayViewModelFactory implements Factory {
    public final PlanViewModelFactory parentFactory;
    public final Provider<ActionDispatcher> firstProvider;
    public final Provider<UiEffectsProvider> secondProvider;
    public final Provider<GlobalStateMachine> thirdProvider;

    public TodayViewModelFactory(PlanViewModelFactory parentFactory, Provider firstProvider, Provider secondProvider, DelegateFactory thirdProvider) {
        this.parentFactory = parentFactory;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // The casts and generic reads throw if a provider yields a type other than the one the
        // TodayViewModel constructor expects.
        Object obj = parentFactory.get();
        SolteBexViewStateMapper solteBexViewStateMapper = (SolteBexViewStateMapper) obj;
        ActionDispatcher actionDispatcher = firstProvider.get();
        UiEffectsProvider uiEffectsProvider = secondProvider.get();
        GlobalStateMachine globalStateMachine = thirdProvider.get();
        return new TodayViewModel(solteBexViewStateMapper, actionDispatcher, uiEffectsProvider, globalStateMachine);
    }
}
