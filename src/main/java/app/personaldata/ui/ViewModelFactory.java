/*
 * Assembles a new PersonalDataViewModel on each get call from four dependencies. It asks each
 * source once per call: the state machine provider, then RepositoryFactory for the mapper, then
 * the dispatcher provider, then the effects provider. The results go to the constructor in that
 * same order.
 */
package app.personaldata.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

import app.chat.factory.GlobalStateMachine;

import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewModel;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;

public final class ViewModelFactory implements Factory {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    /**
     * Held as the concrete RepositoryFactory rather than a typed Provider, so the value it returns
     * needs a cast.
     */
    public final RepositoryFactory viewStateMapperProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;

    /**
     * stateMachineProvider arrives as DelegateFactory but is stored as Provider<GlobalStateMachine>, so DelegateFactory must be
     * assignable to that type.
     */
    public ViewModelFactory(DelegateFactory stateMachineProvider, RepositoryFactory viewStateMapperProvider, Provider actionDispatcherProvider, Provider uiEffectsProviderProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.viewStateMapperProvider = viewStateMapperProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.uiEffectsProviderProvider = uiEffectsProviderProvider;
    }

    @Override
    public final Object get() {
        // Whether this is a fresh or a shared GlobalStateMachine depends on the injected provider,
        // not on this factory.
        GlobalStateMachine globalStateMachine = stateMachineProvider.get();
        // RepositoryFactory.get returns Object; the cast holds because that method always builds a
        // PersonalDataViewStateMapper, so each view model gets a new mapper.
        PersonalDataViewStateMapper personalDataViewStateMapper = (PersonalDataViewStateMapper) viewStateMapperProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        UiEffectsProvider uiEffectsProvider = uiEffectsProviderProvider.get();
        return new PersonalDataViewModel(globalStateMachine, personalDataViewStateMapper, actionDispatcher, uiEffectsProvider);
    }
}
